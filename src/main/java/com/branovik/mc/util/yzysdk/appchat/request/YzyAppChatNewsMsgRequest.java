/*
 * Request body for a news group message: the shared chatid and msgtype plus a news object whose
 * articles carry a picture link and button text.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgNewsData;

/**
 * 非APP群聊发送图文消息请求实体
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YzyAppChatNewsMsgRequest extends YzyAppChatSendBaseMsgRequest {

    //图文消息内容
    @JsonProperty("news")
    private YzyAppChatMsgNewsData news;

    public YzyAppChatMsgNewsData getNews() {
        return news;
    }

    public void setNews(YzyAppChatMsgNewsData news) {
        this.news = news;
    }
}
