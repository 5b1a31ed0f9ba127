/*
 * Group-chat text message content, serialized as a single content key.
 */
package com.branovik.mc.util.yzysdk.appchat.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 文本消息内容实体
 *
 */
public class YzyAppChatMsgTextData {
	//消息内容
	@JsonProperty("content")
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
