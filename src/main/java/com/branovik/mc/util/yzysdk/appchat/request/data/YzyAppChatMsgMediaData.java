/*
 * Payload that holds just a media id, serialized as media_id whatever the field's capitalized
 * name; the image, voice and file requests share it.
 */
package com.branovik.mc.util.yzysdk.appchat.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 图片、语音、文件消息文本内容实体
 *
 */
public class YzyAppChatMsgMediaData {
	//媒体文件id
	@JsonProperty("media_id")
	private String MediaId;

	public String getMediaId() {
		return MediaId;
	}

	public void setMediaId(String mediaId) {
		MediaId = mediaId;
	}
}
