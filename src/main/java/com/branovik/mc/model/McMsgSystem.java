/*
 * Maps one row of mc_msg_system, naming a system connected to the message center by code and
 * display name.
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
 * 描述：mc_msg_system 接入消息中心的系统 实体对象
 *</pre>
 */
@TableName("mc_msg_system")
@ApiModel(value = "McMsgSystem", description = "接入消息中心的系统")
public class McMsgSystem extends BaseModel<McMsgSystem> {
	private static final long serialVersionUID = 1L;

	/**
	 * These fields carry no XML annotations, unlike most entities in this package.
	 */
	@TableId("ID_")
	@ApiModelProperty(value = "主键")
	protected String id;
	@TableField("CODE_")
	@ApiModelProperty(value = "系统编码")
	protected String code;
	@TableField("NAME_")
	@ApiModelProperty(value = "系统名称")
	protected String name;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	/**
	 * The code is a plain String; nothing here enforces its uniqueness or format.
	 */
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

	@Override
	public String toString() {
		// Output includes every field, so it is enough to identify a row in logs.
		return new ToStringBuilder(this).append("id", this.id).append("code", this.code).append("name", this.name).toString();
	}
}
