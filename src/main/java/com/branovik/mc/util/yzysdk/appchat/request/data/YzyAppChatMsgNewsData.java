/*
 * Payload for news requests: a list of article entries serialized under the key articles, kept by
 * reference as passed to the setter.
 */
package com.branovik.mc.util.yzysdk.appchat.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 非APP群聊发送图文消息 消息内容实体
 *
 */
public class YzyAppChatMsgNewsData {

    @JsonProperty("articles")
    private List<YzyAppChatMsgArticleData> articles;

    public List<YzyAppChatMsgArticleData> getArticles() {
        return articles;
    }

    public void setArticles(List<YzyAppChatMsgArticleData> articles) {
        this.articles = articles;
    }
}
