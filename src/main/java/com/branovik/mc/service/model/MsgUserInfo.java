/*
 * Describes one recipient by any of several identifiers (account, user id, email, mobile,
 * third-party open id), plus a map for recipients that need a different identifier per message
 * type. UserMessage holds these in its sendUsers list; deptId and userGroupKey are hidden from the
 * API docs.
 */
package com.branovik.mc.service.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel(value = "消息发送的目标用户信息")
public class MsgUserInfo implements Serializable {

	private static final long serialVersionUID = 5510763752432320314L;
	/** 账号 */
	@ApiModelProperty(name = "account", notes = "用户账号，只填账号可查找")
	protected String account;
	@ApiModelProperty(name = "userId", notes = "用户ID")
	protected String userId;
	/** 部门ID */
	@ApiModelProperty(hidden = true)
	protected String deptId;
	/** 用户所在节点（企业，部门，用户组等） */
	@ApiModelProperty(hidden = true)
	protected String userGroupKey;
	/** 邮箱 */
	@ApiModelProperty(name = "email", notes = "要发送邮件的地址")
	protected String email;
	/** 手机 */
	@ApiModelProperty(name = "mobile", notes = "手机号")
	protected String mobile;
	/** 第三方微信、钉钉openid */
	@ApiModelProperty(name = "openid", notes = "三方集成的用户OpenId")
	protected String openid;
	// key-消息类型 value-消息类型表示
	@ApiModelProperty(name = "typeIds", notes = "用户的各种消息类型发送时的标识，需要同时发多种消息类型是使用")
	protected Map<MsgType, String> typeIds;
	
	/**
	 * Declaring the account constructor removes Java's implicit no-argument one, so this restores
	 * it; every field starts null.
	 */
	public MsgUserInfo(){
		
	}

	/**
	 * Sets only the account; every other identifier, including typeIds, stays null.
	 */
	public MsgUserInfo(String account) {
		this.account = account;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	/**
	 * Returns null when typeIds was never set, so callers must check before looking up entries by
	 * MsgType.
	 */
	public Map<MsgType, String> getTypeIds() {
		return typeIds;
	}

	/**
	 * Stores the caller's map reference itself, so later changes to that map show through
	 * getTypeIds.
	 */
	public void setTypeIds(Map<MsgType, String> typeIds) {
		this.typeIds = typeIds;
	}

	public String getUserGroupKey() {
		return userGroupKey;
	}

	public void setUserGroupKey(String userGroupKey) {
		this.userGroupKey = userGroupKey;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
