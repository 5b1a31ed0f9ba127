/*
 * Describes one delivery channel within a message: a type key, an optional channel profile code,
 * an optional template code and optional ready-made content; UserMessage holds a list of these,
 * and the class is Serializable so it can travel with the message.
 */
package com.branovik.mc.service.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value ="消息类型信息" )
public class MsgTypeInfo implements Serializable{
	
	private static final long serialVersionUID = 4403720915233587920L;
	
	/**
	 * Kept as a plain string rather than a MsgType; MsgType.getTypeByKey can resolve it, mapping
	 * any unrecognised key to UNKNOWN.
	 */
	@ApiModelProperty(name="msgType", required=true,notes = "消息类型：sms:短信，inemail:内部邮件，email:邮件，wechat:微信，dingtalk:钉钉，task:待办，sysmsg:内部系统消息")
	protected String msgType;
	@ApiModelProperty(name="profile",notes = "指定使用的渠道配置：渠道编码")
	protected String profile;
	@ApiModelProperty(name="templateCode",notes = "该消息类型使用的模板：模板编码")
	protected String templateCode;
	@ApiModelProperty(name="content",notes = "发送内容")
	protected String content;
	
	public String getMsgType() {
		return msgType;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public String getProfile() {
		return profile;
	}
	public void setProfile(String profile) {
		this.profile = profile;
	}
	public String getTemplateCode() {
		return templateCode;
	}
	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
