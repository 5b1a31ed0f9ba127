/*
 * Describes one unified to-do request from an outside system. msgType picks one of five operations
 * and decides which list carries the data. Per the API notes, createTask uses mcTaskIntegrate,
 * taskStatusDone and removeByTaskIds use taskIds, and processStatusDone and removeByProcessIds use
 * processIds.
 */
package com.branovik.mc.vo;

import com.branovik.base.validation.EnumValue;
import com.branovik.mc.model.McTaskIntegrate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "SendTaskMsgVo", description = "统一待办")
public class SendTaskMsgVo implements Serializable {
	private static final long serialVersionUID = 1L;
	

	public static final String TYPE_CREATE_TASK = "createTask";
	public static final String TYPE_TASK_STATUS_DONE = "taskStatusDone";
	public static final String TYPE_PROCESS_STATUS_DONE = "processStatusDone";
	public static final String TYPE_REMOVE_BY_TASKIDS = "removeByTaskIds";
	public static final String TYPE_REMOVE_BY_PROCESSIDS = "removeByProcessIds";
	
	/**
	 * Must be non-blank and exactly one of the five type strings. This is enforced only when bean
	 * validation runs on the object.
	 */
	@ApiModelProperty(value = "消息类型",allowableValues="createTask,taskStatusDone,processStatusDone,removeByTaskIds,removeByProcessIds")
	@NotBlank()
	@EnumValue(strValues = {"createTask","taskStatusDone","processStatusDone","removeByTaskIds","removeByProcessIds"}, message="值只能是其中一个createTask,taskStatusDone,processStatusDone,removeByTaskIds,removeByProcessIds")
	String msgType;
	
	/**
	 * Required, non-blank identifier of the sending system.
	 */
	@ApiModelProperty(value = "消息来源系统")
	@NotBlank()
	String fromSys;
	
	/**
	 * Has no validation of its own. It is expected to be filled only for createTask and may be
	 * null for the other types.
	 */
	@ApiModelProperty(value = "创建待办,当消息类型为createTask时有值")
	List<McTaskIntegrate> mcTaskIntegrate;
	
	@ApiModelProperty(value = "待办任务编号,当消息类型为taskStatusDone,removeByTaskIds时有值")
	List<String> taskIds;
	
	@ApiModelProperty(value = "流程编号,当消息类型为processStatusDone,removeByProcessIds时有值")
	List<String> processIds;
	
	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public String getFromSys() {
		return fromSys;
	}

	public void setFromSys(String fromSys) {
		this.fromSys = fromSys;
	}

	public List<McTaskIntegrate> getMcTaskIntegrate() {
		return mcTaskIntegrate;
	}

	public void setMcTaskIntegrate(List<McTaskIntegrate> mcTaskIntegrate) {
		this.mcTaskIntegrate = mcTaskIntegrate;
	}

	public List<String> getTaskIds() {
		return taskIds;
	}

	public void setTaskIds(List<String> taskIds) {
		this.taskIds = taskIds;
	}

	public List<String> getProcessIds() {
		return processIds;
	}

	public void setProcessIds(List<String> processIds) {
		this.processIds = processIds;
	}

	
	
}
