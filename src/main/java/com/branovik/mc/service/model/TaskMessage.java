/*
 * Adds a single MsgTypeInfo, the channel configuration, to the task fields inherited from
 * McTaskIntegrate, so one task record also names how it is delivered.
 */
package com.branovik.mc.service.model;

import com.branovik.mc.model.McTaskIntegrate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "任务消息")
public class TaskMessage extends McTaskIntegrate {

	private static final long serialVersionUID = 173012235295406550L;

	@ApiModelProperty(name = "msgTypeInfo", required = true, notes = "渠道配置")
	private MsgTypeInfo msgTypeInfo;

	public MsgTypeInfo getMsgTypeInfo() {
		return msgTypeInfo;
	}

	public void setMsgTypeInfo(MsgTypeInfo msgTypeInfo) {
		this.msgTypeInfo = msgTypeInfo;
	}
}
