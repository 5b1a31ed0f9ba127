/*
 * News message request: the base touser, msgtype and agentid plus a news object. Unknown keys are
 * ignored on reading. None of the factories in YzyMsgBaseRequest builds this type.
 */
package com.branovik.mc.util.yzysdk.msg.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgNewsData;

/**
 * 发送图文消息请求实体
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YzyNewsMsgRequest extends YzyMsgBaseRequest {

    @JsonProperty("news")
    private YzyMsgNewsData news;

    public YzyMsgNewsData getNews() {
        return news;
    }

    public void setNews(YzyMsgNewsData news) {
        this.news = news;
    }
}
