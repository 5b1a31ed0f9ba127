/*
 * Reply to group-chat creation: the inherited errcode and errmsg plus the chatid of the new chat.
 */
package com.branovik.mc.util.yzysdk.appchat.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.common.response.YzyBaseResponse;

/**
 * 创建群聊应答
 *
 */
public class YzyAppChatCreateResponse extends YzyBaseResponse {

    @JsonProperty("chatid")
    private String chatId;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
