/*
 * Request body for a group-chat image message, the same shape as the file request but with its
 * media object under the JSON key image.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgMediaData;

/**
 * 非APP群聊发送图片消息请求实体
 *
 */
public class YzyAppChatImageMsgRequest extends YzyAppChatSendBaseMsgRequest {

    //图片消息内容
    @JsonProperty("image")
    private YzyAppChatMsgMediaData image;

    public YzyAppChatMsgMediaData getImage() {
        return image;
    }

    public void setImage(YzyAppChatMsgMediaData image) {
        this.image = image;
    }
}
