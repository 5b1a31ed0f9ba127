/*
 * Request body for a voice group message, the same shape as the image and file requests but with
 * its media object under the JSON key voice.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgMediaData;

/**
 * 非APP群聊发送语音消息请求实体
 *
 */
public class YzyAppChatVoiceMsgRequest extends YzyAppChatSendBaseMsgRequest {

    //语音消息内容
    @JsonProperty("voice")
    private YzyAppChatMsgMediaData voice;

    public YzyAppChatMsgMediaData getVoice() {
        return voice;
    }

    public void setVoice(YzyAppChatMsgMediaData voice) {
        this.voice = voice;
    }
}
