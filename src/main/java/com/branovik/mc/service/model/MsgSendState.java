/*
 * Records the outcome of one send attempt: the message type, the channel and the target user
 * identifier it went to, plus a success flag; plain getters and setters are its only behaviour.
 */
package com.branovik.mc.service.model;

import io.swagger.annotations.ApiModelProperty;

public class MsgSendState{
	@ApiModelProperty(name="msgType",required=true,notes="消息类型")
    private String msgType;
	@ApiModelProperty(name="sendChannel",required=true,notes="发送渠道")
	private String sendChannel;
	@ApiModelProperty(name="sendTarget",required=true,notes="发送用户标识")
	private String sendTarget;
	/**
	 * A primitive, so a new instance reads as failed (false) until setSuccess(true) is called;
	 * there is no null or unknown state.
	 */
	@ApiModelProperty(name="success",required=true,notes="是否发送成功，true/false")
	private boolean success;
	
	public String getMsgType() {
		return msgType;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public String getSendChannel() {
		return sendChannel;
	}
	public void setSendChannel(String sendChannel) {
		this.sendChannel = sendChannel;
	}
	public String getSendTarget() {
		return sendTarget;
	}
	public void setSendTarget(String sendTarget) {
		this.sendTarget = sendTarget;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
}
