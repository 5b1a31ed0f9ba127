/*
 * One article of a group-chat mpnews message: title, thumbnail, content and digest. These map to
 * the keys title, thumb_media_id, content and digest. The thumbnail is given as a media ID rather
 * than as file data, so the image has to be referable by ID before this item is sent.
 */
package com.branovik.mc.util.yzysdk.appchat.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 群聊发送mpnews消息 单篇图文实体
 *
 */
public class YzyAppChatMsgMpNewsItemData {
	//标题
	@JsonProperty("title")
	private String title;

	//图文消息缩略图的media_id
	@JsonProperty("thumb_media_id")
	private String thumbMediaId;

	//图文消息的内容
	@JsonProperty("content")
	private String content;

	//图文消息的描述
	@JsonProperty("digest")
	private String digest;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumbMediaId() {
		return thumbMediaId;
	}

	public void setThumbMediaId(String thumbMediaId) {
		this.thumbMediaId = thumbMediaId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDigest() {
		return digest;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}
}
