/*
 * Wraps the list of article entries that Jackson writes under the "articles" key. The getter and
 * setter hand the list over by reference, with no null check.
 */
package com.branovik.mc.util.yzysdk.msg.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 调用消息API，文章(articles)信息
 */
public class YzyMsgNewsData {

	@JsonProperty("articles")
	private List<YzyMsgArticleData> articles;

	/**
	 * 获取文章列表
	 * 
	 * @return 文章列表
	 */
	public List<YzyMsgArticleData> getArticles() {
		return this.articles;
	}

	/**
	 * 设置文章列表
	 * 
	 * @param articles
	 *            文章列表
	 */
	public void setArticles(List<YzyMsgArticleData> articles) {
		this.articles = articles;
	}

}
