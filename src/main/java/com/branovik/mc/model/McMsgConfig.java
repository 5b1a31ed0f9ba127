/*
 * Maps one row of mc_msg_config, the settings of one message channel: its code, name, message
 * type, on/off status, logging flag and a JSON parameter string. getParamsMap parses that string
 * on each call into a fresh map and throws BaseException on malformed JSON. lilMsgType is a
 * per-send value that is not a table column. McMsgConfigManagerImpl finds rows by msgType together
 * with code or with status.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.branovik.base.entity.AutoFillModel;
import com.branovik.base.exception.BaseException;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 *<pre>
 * 描述：mc_msg_config 消息渠道配置 实体对象
 *</pre>
 */
@TableName("mc_msg_config")
@ApiModel(value = "McMsgConfig", description = "消息渠道配置")
public class McMsgConfig extends AutoFillModel<McMsgConfig> {
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId("ID_")
	@XmlTransient
	@ApiModelProperty(value = "主键")
	protected String id;
	/**
	 * 渠道编码
	 */
	@TableField("CODE_")
	@XmlAttribute(name = "code")
	@ApiModelProperty(value = "渠道编码")
	protected String code;
	/**
	 * 渠道名称
	 */
	@TableField("NAME_")
	@XmlAttribute(name = "name")
	@ApiModelProperty(value = "渠道名称")
	protected String name;
	/**
	 * 消息类型 sms:短信，sgsms:数广短信，wechat:微信公众号，wxenterprise:企业微信，yzy:粤政易，inner:内部消息
	 */
	@TableField("MSG_TYPE_")
	@XmlAttribute(name = "msgType")
	@ApiModelProperty(value = "消息类型")
	protected String msgType;
	/**
	 * 渠道参数 json格式
	 */
	@TableField("PARAMS_")
	@XmlAttribute(name = "params")
	@ApiModelProperty(value = "渠道参数 json格式")
	protected String params;
	/**
	 * 状态 0禁用，1启用
	 */
	@TableField("STATUS_")
	@XmlAttribute(name = "status")
	@ApiModelProperty(value = "状态 0禁用，1启用")
	protected Short status;
	/**
	 * 是否记录日志 0否，1是
	 */
	@TableField("REC_LOG_")
	@XmlAttribute(name = "recLog")
	@ApiModelProperty(value = "是否记录日志 0否，1是")
	protected Short recLog;
	/**
	 * 本次发送的消息类型（sysmsg、notice使用inner渠道发送时）
	 */
	@TableField(exist = false)
	@XmlTransient
	@ApiModelProperty(value = "本次发送的消息类型")
	protected String lilMsgType;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getMsgType() {
		return this.msgType;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public String getParams() {
		return this.params;
	}

	/**
	 * 返回 渠道参数（由params解析）
	 *
	 * @return
	 */
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public Map<String, Object> getParamsMap() {
		// Null or empty params yields a new empty HashMap, so callers can read keys without a null
		// check; params of {"handler":"x"} instead yields a map holding the single key handler.
		if (StringUtil.isEmpty(params)) {
			return new HashMap<>();
		}
		try {
			// Parsing is repeated on every call and nothing is cached, so changes made to the
			// returned map are not written back to params.
			return JsonUtil.toBean(params, Map.class);
		} catch (IOException e) {
			// The checked IOException is turned into an unchecked BaseException that carries the
			// parser's message.
			throw new BaseException("渠道参数格式错误：" + e.getMessage());
		}
	}

	/**
	 * McMsgConfigManagerImpl.getUsableChannelForType only returns rows whose status equals 1.
	 */
	public void setStatus(Short status) {
		this.status = status;
	}

	public Short getStatus() {
		return this.status;
	}

	public void setRecLog(Short recLog) {
		this.recLog = recLog;
	}

	public Short getRecLog() {
		return this.recLog;
	}

	/**
	 * Not persisted (exist = false) and not printed by toString; set per send to carry the message
	 * type when sysmsg or notice messages go through the inner channel.
	 */
	public void setLilMsgType(String lilMsgType) {
		this.lilMsgType = lilMsgType;
	}

	public String getLilMsgType() {
		return this.lilMsgType;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("code", this.code)
			.append("name", this.name)
			.append("msgType", this.msgType)
			.append("params", this.params)
			.append("status", this.status)
			.append("recLog", this.recLog)
			.toString();
	}
}
