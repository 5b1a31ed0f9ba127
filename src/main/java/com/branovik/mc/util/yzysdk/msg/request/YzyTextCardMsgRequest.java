/*
 * Text card message request: the base fields plus a textcard object with title, description and
 * url. createTextCardMsgRequest builds it with msgtype "textcard".
 */
package com.branovik.mc.util.yzysdk.msg.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgTextCardData;

/**
 * 发送卡片文本消息请求实体
 *
 */
public class YzyTextCardMsgRequest extends YzyMsgBaseRequest {

    @JsonProperty("textcard")
    private YzyMsgTextCardData textCard;

    public YzyMsgTextCardData getTextCard() {
        return textCard;
    }

    public void setTextCard(YzyMsgTextCardData textCard) {
        this.textCard = textCard;
    }
}
