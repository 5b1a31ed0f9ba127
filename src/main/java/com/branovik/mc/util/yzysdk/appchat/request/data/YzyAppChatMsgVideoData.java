/*
 * Group-chat video content. It adds title and description JSON keys to the fields inherited from
 * YzyAppChatMsgMediaData, so all of them serialize into one object.
 */
package com.branovik.mc.util.yzysdk.appchat.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 视频消息内容实体
 *
 */
public class YzyAppChatMsgVideoData extends YzyAppChatMsgMediaData {

	//视频消息的标题
	@JsonProperty("title")
	private String title;

	//视频消息的描述
	@JsonProperty("description")
	private String description;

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
}
