/*
 * Text card payload of app messages: title, description and url, each under a JSON key of the same
 * name. It is filled by createTextCardMsgRequest and sent under the textcard key. The group-chat
 * API uses a separate class with the same fields.
 */
package com.branovik.mc.util.yzysdk.msg.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 调用消息API，卡片文本(textcard)内容
 */
public class YzyMsgTextCardData {

	@JsonProperty("title")
	private String title;

	@JsonProperty("description")
	private String description;

	@JsonProperty("url")
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
