/*
 * Maps one row of mc_msg_integrate_read, recording that a given user has read a given message;
 * each row pairs one message ID with one user ID.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 *<pre>
 * 描述：mc_msg_integrate_read 消息已读记录 实体对象
 *</pre>
 */
@TableName("mc_msg_integrate_read")
@ApiModel(value = "McMsgIntegrateRead", description = "消息已读记录")
public class McMsgIntegrateRead extends BaseModel<McMsgIntegrateRead> {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike most entities in this package, these fields carry no XML annotations, so default JAXB
	 * handling applies.
	 */
	@TableId("ID_")
	@ApiModelProperty(value = "主键")
	protected String id;
	@TableField("MSG_ID_")
	@ApiModelProperty(value = "消息ID")
	protected String msgId;
	@TableField("USER_ID_")
	@ApiModelProperty(value = "已读用户ID")
	protected String userId;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	/**
	 * The class itself holds no uniqueness rule for the message and user pair.
	 */
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getMsgId() {
		return this.msgId;
	}

	/**
	 * The user ID is stored as a plain String with no format check.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("id", this.id).append("msgId", this.msgId).append("userId", this.userId).toString();
	}
}
