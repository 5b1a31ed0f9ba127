/*
 * Bundles one message request: the channels to use (msgTypes), the recipients (sendUsers), a
 * template code and its variables, an optional title, attachments, send time and callback, plus
 * task-only fields such as sendAccount and taskId. Every field is a nullable reference with a
 * plain getter and setter, so no validation or defaulting happens here even though several
 * annotations say required=true.
 */
package com.branovik.mc.service.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

@ApiModel(value ="用户消息" )
public class UserMessage implements Serializable{
	
	private static final long serialVersionUID = 173012235295406550L;
	/** 系统 */
	protected String fromSystem;
	/** 系统名称 */
	protected String fromSystemName;
	
	/**
	 * Each entry can carry its own profile, templateCode and content, so settings specific to one
	 * channel live there rather than on the message.
	 */
	@ApiModelProperty(name="msgTypes", required=true,notes = "待发送的用户消息类型信息")
	protected List<MsgTypeInfo> msgTypes;
	
	@ApiModelProperty(name="sendUsers", required=true,notes = "发送的目标用户")
	protected List<MsgUserInfo> sendUsers;
	@ApiModelProperty(name="msgTitle",notes = "发送的消息标题")
	protected String msgTitle;
	
	/**
	 * Message-level template code; MsgTypeInfo has its own templateCode as well, and this class
	 * does not choose between them.
	 */
	@ApiModelProperty(name="templateCode", required=true,notes = "发送消息的模板编码")
	protected String templateCode;
	// 附件列表
	@ApiModelProperty(name="attachments", required=false, notes="上传到门户后的文件信息，如邮件附件")
	protected List<String> attachments;
	
	/**
	 * Values are typed Object, so the map can hold strings, numbers or nested structures; for Java
	 * serialization of the whole message, each value must itself be serializable.
	 */
	@ApiModelProperty(name="extVars", required=true,notes = "发送的消息在模板中包含的变量")
	protected Map<String, Object> extVars;
	
	/**
	 * LocalDateTime carries no time zone, so the zone it is read in must be agreed outside this
	 * class; null leaves the time unset.
	 */
	@ApiModelProperty(name="sendTime", notes = "消息发送的时间")
	protected LocalDateTime sendTime;

	@ApiModelProperty(name="callbackUrl",notes = "消息往渠道发送成功时的回调地址")
	protected String callbackUrl;

	/**
	 * Free-form string id; nothing here generates one, so it stays null unless a caller sets it.
	 */
	@ApiModelProperty(name="msgId",notes = "消息ID")
	protected String msgId;

	@ApiModelProperty(name="subTitle",notes = "副标题")
	protected String subTitle;

	@ApiModelProperty(name="bizType",notes = "业务类型")
	protected String bizType;

	@ApiModelProperty(name="url",notes = "跳转链接")
	protected String url;
	
	// 以下是任务消息特有的

	@ApiModelProperty(name="sendAccount",notes = "发送用户账号")
	protected String sendAccount;

	@ApiModelProperty(name="taskId",notes = "跳关联任务id")
	protected String taskId;

	public String getFromSystem() {
		return fromSystem;
	}

	public void setFromSystem(String fromSystem) {
		this.fromSystem = fromSystem;
	}

	public List<MsgTypeInfo> getMsgTypes() {
		return msgTypes;
	}

	public void setMsgTypes(List<MsgTypeInfo> msgTypes) {
		this.msgTypes = msgTypes;
	}

	public List<MsgUserInfo> getSendUsers() {
		return sendUsers;
	}

	public void setSendUsers(List<MsgUserInfo> sendUsers) {
		this.sendUsers = sendUsers;
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	public String getTemplateCode() {
		return templateCode;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	public List<String> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<String> attachments) {
		this.attachments = attachments;
	}

	public Map<String, Object> getExtVars() {
		return extVars;
	}

	public void setExtVars(Map<String, Object> extVars) {
		this.extVars = extVars;
	}

	public LocalDateTime getSendTime() {
		return sendTime;
	}

	public void setSendTime(LocalDateTime sendTime) {
		this.sendTime = sendTime;
	}
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public String getCallbackUrl() {
		return callbackUrl;
	}
	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}
	public String getSubTitle() {
		return subTitle;
	}
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	public String getBizType() {
		return bizType;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getFromSystemName() {
		return fromSystemName;
	}
	public void setFromSystemName(String fromSystemName) {
		this.fromSystemName = fromSystemName;
	}
	public String getSendAccount() {
		return sendAccount;
	}
	public void setSendAccount(String sendAccount) {
		this.sendAccount = sendAccount;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
