/*
 * Reply to a temporary media upload: errcode and errmsg plus the media_id that later requests
 * refer to the file by.
 */
package com.branovik.mc.util.yzysdk.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 上传临时素材应答
 *
 */
public class MediaUploadResponse extends YzyBaseResponse {

    @JsonProperty("media_id")
    private String mediaId;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
