/*
 * Video payload extending YzyMsgMediaData with title and description. One object thus carries the
 * media ID, set by createVideoMsgRequest through setMediaId, together with both texts.
 */
package com.branovik.mc.util.yzysdk.msg.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 调用消息API，视频(video)内容
 */
public class YzyMsgVideoData extends YzyMsgMediaData {

	@JsonProperty("title")
	private String title;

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
