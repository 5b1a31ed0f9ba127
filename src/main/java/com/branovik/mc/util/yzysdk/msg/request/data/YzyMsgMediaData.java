package com.branovik.mc.util.yzysdk.msg.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 调用消息API，媒体(media_id) 对象
 */
public class YzyMsgMediaData {

	@JsonProperty("media_id")
	private String MediaId;

	/**
	 * 获取media_id
	 * 
	 * @return media_id
	 */
	public String getMediaId() {
		return this.MediaId;
	}

	/**
	 * 设置media_id
	 * 
	 * @param MediaId
	 *            注册的附件id
	 */
	public void setMediaId(String MediaId) {
		this.MediaId = MediaId;
	}

}
