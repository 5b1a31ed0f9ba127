/*
 * Payload for mpnews requests: a list of mpnews item objects serialized under the key articles,
 * kept by reference exactly as set.
 */
package com.branovik.mc.util.yzysdk.appchat.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 群聊发送图文消息 消息内容实体
 *
 */
public class YzyAppChatMsgMpNewsData {
	@JsonProperty("articles")
	private List<YzyAppChatMsgMpNewsItemData> articles;

	public List<YzyAppChatMsgMpNewsItemData> getArticles() {
		return articles;
	}

	public void setArticles(List<YzyAppChatMsgMpNewsItemData> articles) {
		this.articles = articles;
	}
}
