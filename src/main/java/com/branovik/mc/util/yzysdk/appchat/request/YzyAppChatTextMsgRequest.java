/*
 * Request body for a plain text group message: the shared chatid and msgtype plus a text object
 * that holds the content under the JSON key text.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgTextData;

/**
 * 非APP群聊发送文本消息请求实体
 *
 */
public class YzyAppChatTextMsgRequest extends YzyAppChatSendBaseMsgRequest {

    //文本消息内容
    @JsonProperty("text")
    private YzyAppChatMsgTextData text;

    public YzyAppChatMsgTextData getText() {
        return text;
    }

    public void setText(YzyAppChatMsgTextData text) {
        this.text = text;
    }
}
