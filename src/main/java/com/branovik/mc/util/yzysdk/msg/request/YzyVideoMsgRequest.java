/*
 * Video message request: the base fields plus a video object combining a media ID with title and
 * description. It is built by createVideoMsgRequest.
 */
package com.branovik.mc.util.yzysdk.msg.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgVideoData;

/**
 * 发送视频消息请求实体
 *
 */
public class YzyVideoMsgRequest extends YzyMsgBaseRequest {

    @JsonProperty("video")
    private YzyMsgVideoData video;

    public YzyMsgVideoData getVideo() {
        return video;
    }

    public void setVideo(YzyMsgVideoData video) {
        this.video = video;
    }
}
