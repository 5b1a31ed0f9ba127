/*
 * Represents one member of a user group, holding the group ID, the member's account and display
 * name. It has no @TableName, so MyBatis-Plus derives the table name itself, and it overrides
 * pkVal so ActiveRecord-style calls use id as the key.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.branovik.base.entity.AutoFillModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * <pre> 
 * 描述：用户群组成员实体对象
 * </pre>
 */
@ApiModel(value = "McUserGroupRel对象", description = "用户群组成员")
public class McUserGroupRel extends AutoFillModel<McUserGroupRel> {

	private static final long serialVersionUID = 1L;
	/**
	 * ASSIGN_ID lets MyBatis-Plus generate an ID on insert when id is null, so callers need not
	 * set it.
	 */
	@TableId(value = "ID_", type = IdType.ASSIGN_ID)
	private String id;
	@ApiModelProperty(value = "群组ID")
	@TableField("GROUP_ID_")
	private String groupId;
	@ApiModelProperty(value = "用户账号")
	@TableField("ACCOUNT_")
	private String account;
	@ApiModelProperty(value = "用户姓名")
	@TableField("USER_NAME_")
	private String userName;

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGroupId() {
		return this.groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getAccount() {
		return this.account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Returns id so MyBatis-Plus Model operations such as updateById or deleteById know which row
	 * to target.
	 */
	@Override
	protected Serializable pkVal() {
		return this.id;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("groupId", this.groupId)
			.append("account", this.account)
			.append("userName", this.userName)
			.toString();
	}
}
