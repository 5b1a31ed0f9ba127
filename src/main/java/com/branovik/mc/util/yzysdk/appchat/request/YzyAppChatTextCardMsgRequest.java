/*
 * Request body for a text card group message: the shared chatid and msgtype plus a card with
 * title, description and url under the JSON key textcard.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgTextCardData;

/**
 * 非APP群聊发送卡片文本消息请求实体
 *
 */
public class YzyAppChatTextCardMsgRequest extends YzyAppChatSendBaseMsgRequest {

    @JsonProperty("textcard")
    private YzyAppChatMsgTextCardData textCard;

    public YzyAppChatMsgTextCardData getTextCard() {
        return textCard;
    }

    public void setTextCard(YzyAppChatMsgTextCardData textCard) {
        this.textCard = textCard;
    }
}
