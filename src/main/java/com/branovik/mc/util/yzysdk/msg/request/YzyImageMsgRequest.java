/*
 * Image message request: the base fields plus an image object holding a media ID.
 * createImageMsgRequest fills it and sets msgtype "image".
 */
package com.branovik.mc.util.yzysdk.msg.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgMediaData;

/**
 * 发送图片消息请求实体
 *
 */
public class YzyImageMsgRequest extends YzyMsgBaseRequest {

    @JsonProperty("image")
    private YzyMsgMediaData image;

    public YzyMsgMediaData getImage() {
        return image;
    }

    public void setImage(YzyMsgMediaData image) {
        this.image = image;
    }
}
