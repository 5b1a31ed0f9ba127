/*
 * Request body for a video group message: the shared chatid and msgtype plus a video object with
 * media id, title and description under the key video.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgVideoData;

/**
 * 非APP群聊发送视频消息请求实体
 *
 */
public class YzyAppChatVideoMsgRequest extends YzyAppChatSendBaseMsgRequest {

    //视频消息内容
    @JsonProperty("video")
    private YzyAppChatMsgVideoData video;

    public YzyAppChatMsgVideoData getVideo() {
        return video;
    }

    public void setVideo(YzyAppChatMsgVideoData video) {
        this.video = video;
    }
}
