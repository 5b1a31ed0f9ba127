/*
 * Voice message request: the base fields plus a voice object carrying only a media ID.
 * createVoiceMsgRequest sets msgtype "voice".
 */
package com.branovik.mc.util.yzysdk.msg.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgMediaData;

/**
 * 发送语音消息请求实体
 *
 */
public class YzyVoiceMsgRequest extends YzyMsgBaseRequest {

    @JsonProperty("voice")
    private YzyMsgMediaData voice;

    public YzyMsgMediaData getVoice() {
        return voice;
    }

    public void setVoice(YzyMsgMediaData voice) {
        this.voice = voice;
    }
}
