/*
 * Text message request: the base fields plus a text object holding the content string.
 * createTextMsgRequest sets msgtype "text".
 */
package com.branovik.mc.util.yzysdk.msg.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgTextData;

/**
 * 发送文本消息请求实体
 *
 */
public class YzyTextMsgRequest extends YzyMsgBaseRequest {

    @JsonProperty("text")
    private YzyMsgTextData text;

    public YzyMsgTextData getText() {
        return text;
    }

    public void setText(YzyMsgTextData text) {
        this.text = text;
    }
}
