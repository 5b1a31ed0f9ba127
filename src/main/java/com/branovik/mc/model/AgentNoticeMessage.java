/*
 * A serializable agent notice with a request id and message content. The XML root name lets JAXB
 * write it as agentNoticeMessage, and the Swagger notes describe both fields for API docs.
 */
package com.branovik.mc.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 代理消息通知内容，以json或xml推送给订阅者
 */
@XmlRootElement(name = "agentNoticeMessage")
public class AgentNoticeMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(name = "requestId", notes = "消息ID")
	private String requestId;

	@ApiModelProperty(name = "msgContent", notes = "消息内容")
	private String msgContent;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}
}
