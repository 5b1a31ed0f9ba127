/*
 * One recipient entry for revoking a group-chat message, serialized as a single userid key.
 */
package com.branovik.mc.util.yzysdk.appchat.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 群聊消息撤回项：要撤回消息的接收人
 *
 */
public class YzyAppChatMsgRevokeItem {
	//接收人id
	@JsonProperty("userid")
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
