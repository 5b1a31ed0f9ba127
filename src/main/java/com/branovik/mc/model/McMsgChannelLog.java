/*
 * Maps one row of mc_msg_channel_log, recording a single channel send attempt: which channel
 * configuration was used, the message type and send mode, the title and targets, the raw request
 * and response bodies, a 0/1 outcome and the call duration. MessageTypeSendHandler.sendMessage
 * receives an instance of this class to fill as it sends. Columns are bound by MyBatis-Plus
 * annotations and the id is kept out of XML output.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 *<pre>
 * 描述：mc_msg_channel_log 渠道消息日志 实体对象
 *</pre>
 */
@TableName("mc_msg_channel_log")
@ApiModel(value = "McMsgChannelLog", description = "渠道消息日志")
public class McMsgChannelLog extends BaseModel<McMsgChannelLog> {
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId("ID_")
	@XmlTransient
	@ApiModelProperty(value = "主键")
	protected String id;
	/**
	 * 消息ID（渠道返回时为渠道消息ID）
	 */
	@TableField("REQUEST_ID_")
	@XmlAttribute(name = "requestId")
	@ApiModelProperty(value = "消息ID")
	protected String requestId;
	/**
	 * 渠道配置ID
	 */
	@TableField("CONFIG_ID_")
	@XmlAttribute(name = "configId")
	@ApiModelProperty(value = "渠道配置ID")
	protected String configId;
	/**
	 * 渠道配置名称
	 */
	@TableField("CONFIG_NAME_")
	@XmlAttribute(name = "configName")
	@ApiModelProperty(value = "渠道配置名称")
	protected String configName;
	/**
	 * 消息类型
	 */
	@TableField("MSG_TYPE_")
	@XmlAttribute(name = "msgType")
	@ApiModelProperty(value = "消息类型")
	protected String msgType;
	/**
	 * 发送方式 normal：普通消息，template：模板消息
	 */
	@TableField("SEND_TYPE_")
	@XmlAttribute(name = "sendType")
	@ApiModelProperty(value = "发送方式 normal：普通消息，template：模板消息")
	protected String sendType;
	/**
	 * 标题
	 */
	@TableField("TITLE_")
	@XmlAttribute(name = "title")
	@ApiModelProperty(value = "标题")
	protected String title;
	/**
	 * 发送目标
	 */
	@TableField("TARGET_USERS_")
	@XmlAttribute(name = "targetUsers")
	@ApiModelProperty(value = "发送目标")
	protected String targetUsers;
	/**
	 * 发送时间
	 */
	@TableField("SEND_TIME_")
	@XmlAttribute(name = "sendTime")
	@ApiModelProperty(value = "发送时间")
	protected LocalDateTime sendTime;
	/**
	 * 请求内容
	 */
	@TableField("REQUEST_")
	@XmlAttribute(name = "request")
	@ApiModelProperty(value = "请求内容")
	protected String request;
	/**
	 * 响应内容
	 */
	@TableField("RESPONSE_")
	@XmlAttribute(name = "response")
	@ApiModelProperty(value = "响应内容")
	protected String response;
	/**
	 * 0发送失败，1发送成功
	 */
	@TableField("STATUS_")
	@XmlAttribute(name = "status")
	@ApiModelProperty(value = "0发送失败，1发送成功")
	protected Short status;
	/**
	 * 调用耗时 单位毫秒
	 */
	@TableField("CALL_TIME_")
	@XmlAttribute(name = "callTime")
	@ApiModelProperty(value = "调用耗时 单位毫秒")
	protected Integer callTime;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	/**
	 * Holds either the message ID or, when the channel returns one, the channel's own message ID,
	 * so the same column can hold IDs from two different sources.
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getRequestId() {
		return this.requestId;
	}

	public void setConfigId(String configId) {
		this.configId = configId;
	}

	public String getConfigId() {
		return this.configId;
	}

	/**
	 * The channel name is stored alongside the configuration ID, so reading a log entry does not
	 * need a join on mc_msg_config.
	 */
	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public String getConfigName() {
		return this.configName;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getMsgType() {
		return this.msgType;
	}

	/**
	 * Expected values are normal for a plain message and template for a template message, per the
	 * column comment; the setter does not check them.
	 */
	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public String getSendType() {
		return this.sendType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	/**
	 * Target users are kept as one String column, so any list of users must be flattened into text
	 * before it is set.
	 */
	public void setTargetUsers(String targetUsers) {
		this.targetUsers = targetUsers;
	}

	public String getTargetUsers() {
		return this.targetUsers;
	}

	/**
	 * LocalDateTime carries no zone, so the stored time is whatever local clock value the caller
	 * passes.
	 */
	public void setSendTime(LocalDateTime sendTime) {
		this.sendTime = sendTime;
	}

	public LocalDateTime getSendTime() {
		return this.sendTime;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public String getRequest() {
		return this.request;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getResponse() {
		return this.response;
	}

	/**
	 * Short flag: 0 means the send failed and 1 means it succeeded.
	 */
	public void setStatus(Short status) {
		this.status = status;
	}

	public Short getStatus() {
		return this.status;
	}

	/**
	 * Duration in milliseconds; an Integer holds up to 2147483647 ms, about 24.8 days.
	 */
	public void setCallTime(Integer callTime) {
		this.callTime = callTime;
	}

	public Integer getCallTime() {
		return this.callTime;
	}

	@Override
	public String toString() {
		// Leaves out the request and response bodies, so the printed form shows metadata only
		// while the full payloads stay available through the getters.
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("requestId", this.requestId)
			.append("configId", this.configId)
			.append("configName", this.configName)
			.append("msgType", this.msgType)
			.append("sendType", this.sendType)
			.append("title", this.title)
			.append("targetUsers", this.targetUsers)
			.append("sendTime", this.sendTime)
			.append("status", this.status)
			.append("callTime", this.callTime)
			.toString();
	}
}
