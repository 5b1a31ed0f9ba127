/*
 * Text payload for app messages: one content string, set by createTextMsgRequest.
 */
package com.branovik.mc.util.yzysdk.msg.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 调用消息API，文本(text)内容
 */
public class YzyMsgTextData {

	@JsonProperty("content")
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
