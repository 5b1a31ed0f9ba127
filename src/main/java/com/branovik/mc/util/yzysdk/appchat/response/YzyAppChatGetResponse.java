/*
 * Reply to a group-chat lookup: errcode and errmsg plus a chat_info object. chat_info is read into
 * YzyAppChatCreateRequest, whose ignoreUnknown setting lets extra keys inside it pass without
 * error.
 */
package com.branovik.mc.util.yzysdk.appchat.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatCreateRequest;
import com.branovik.mc.util.yzysdk.common.response.YzyBaseResponse;

/**
 * 获取群聊信息应答
 *
 */
public class YzyAppChatGetResponse extends YzyBaseResponse {

    //群聊信息（chatid、name、owner、userlist，与创建群聊的字段相同）
    @JsonProperty("chat_info")
    private YzyAppChatCreateRequest chatInfo;

    public YzyAppChatCreateRequest getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(YzyAppChatCreateRequest chatInfo) {
        this.chatInfo = chatInfo;
    }
}
