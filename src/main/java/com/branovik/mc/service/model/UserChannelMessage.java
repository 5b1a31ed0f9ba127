package com.branovik.mc.service.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserChannelMessage implements Serializable{
	
	private static final long serialVersionUID = 2713815495687975678L;

	protected MsgType msgType;

	protected String channelCode;

	protected List<MsgUserInfo> targetUsers = new ArrayList<MsgUserInfo>();
	
	protected MsgUserInfo sendUser;

	protected String msgTitle;
	protected String subTitle;
	protected String msgContent;

	protected String templateCode;

	protected List<String> attachments;

	protected Map<String, Object> extVars;

	protected String msgUrl;
	
	protected String msgId;
	
	protected String callbackUrl;
	
	// 发送账号/发送人标识
	protected String sendAccount;
	
	// 任务id
	protected String taskId;

	/**
	 * @return the msgType
	 */
	public MsgType getMsgType() {
		return msgType;
	}

	/**
	 * @param msgType
	 *            the msgType to set
	 */
	public void setMsgType(MsgType msgType) {
		this.msgType = msgType;
	}

	/**
	 * @return the channelCode
	 */
	public String getChannelCode() {
		return channelCode;
	}

	/**
	 * @param channelCode
	 *            the channelCode to set
	 */
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	/**
	 * @return the targetUsers
	 */
	public List<MsgUserInfo> getTargetUsers() {
		return this.targetUsers;
	}

	/**
	 * @param targetUsers
	 *            the targetUsers to set
	 */
	public void setTargetUsers(List<MsgUserInfo> targetUsers) {
		this.targetUsers = targetUsers;
	}
	/**
	 * @return the sendUser
	 */
	public MsgUserInfo getSendUser() {
		return this.sendUser;
	}

	/**
	 * @param sendUser
	 *            the sendUser to set
	 */
	public void setSendUser(MsgUserInfo sendUser) {
		this.sendUser = sendUser;
	}

	/**
	 * @return the msgTitle
	 */
	public String getMsgTitle() {
		return msgTitle;
	}

	/**
	 * @param msgTitle
	 *            the msgTitle to set
	 */
	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	/**
	 * @return the msgContent
	 */
	public String getMsgContent() {
		return msgContent;
	}

	/**
	 * @param msgContent
	 *            the msgContent to set
	 */
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	/**
	 * @return the templateCode
	 */
	public String getTemplateCode() {
		return templateCode;
	}

	/**
	 * @param templateCode
	 *            the templateCode to set
	 */
	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	/**
	 * @return the attachments
	 */
	public List<String> getAttachments() {
		return attachments;
	}

	/**
	 * @param attachments
	 *            the attachments to set
	 */
	public void setAttachments(List<String> attachments) {
		this.attachments = attachments;
	}

	/**
	 * @return the extVars
	 */
	public Map<String, Object> getExtVars() {
		return extVars;
	}

	/**
	 * @param extVars
	 *            the extVars to set
	 */
	public void setExtVars(Map<String, Object> extVars) {
		this.extVars = extVars;
	}

	/**
	 * @return the msgUrl
	 */
	public String getMsgUrl() {
		return msgUrl;
	}

	/**
	 * @param msgUrl
	 *            the msgUrl to set
	 */
	public void setMsgUrl(String msgUrl) {
		this.msgUrl = msgUrl;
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
