/*
 * Request body for an mpnews group message: the shared chatid and msgtype plus an article list,
 * with unknown keys ignored on reading.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgMpNewsData;

/**
 * 非APP群聊发送MpNews消息请求实体
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YzyAppChatNewsMpMsgRequest extends YzyAppChatSendBaseMsgRequest {

    /**
     * The Java name is news but the JSON key is mpnews.
     */
    @JsonProperty("mpnews")
    private YzyAppChatMsgMpNewsData news;

    public YzyAppChatMsgMpNewsData getNews() {
        return news;
    }

    public void setNews(YzyAppChatMsgMpNewsData news) {
        this.news = news;
    }
}
