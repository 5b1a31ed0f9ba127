/*
 * Turns paging parameters, an optional time range and optional user and group fields into a
 * QueryFilter over McUserGroupRel rows.
 */
package com.branovik.mc.vo;

import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.query.QueryParam;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McUserGroupRel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "分页查询参数")
public class UserGroupRelVo extends QueryParam<McUserGroupRel> {
	@ApiModelProperty(name="account", notes = "账号")
	private String account;
	@ApiModelProperty(name="userName", notes = "用户名")
	private String userName;
	@ApiModelProperty(name="groupId", notes = "群组ID")
	private String groupId;
	@ApiModelProperty(name="createAccount", notes = "创建人账号")
	private String createAccount;

	
	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getCreateAccount() {
		return createAccount;
	}

	public void setCreateAccount(String createAccount) {
		this.createAccount = createAccount;
	}

	public QueryFilter<McUserGroupRel> toQueryFilter(){
		// The inherited start and end times bound update_time_ inclusively on each side. Either
		// bound can be set alone, so a start time by itself gives only update_time_ >= start.
		QueryFilter<McUserGroupRel> queryFilter = super.toQueryFilter();
		if(BeanUtils.isNotEmpty(super.getStartTime())){
			queryFilter.addFilter("update_time_", super.getStartTime(),QueryOP.GREAT_EQUAL);
		}
		if(BeanUtils.isNotEmpty(super.getEndTime())){
			queryFilter.addFilter("update_time_",super.getEndTime(), QueryOP.LESS_EQUAL);
		}
		// Account, user name and group id each add an exact match only when non-empty. A request
		// with none of them filters on the base filter and time bounds alone.
		if(StringUtil.isNotEmpty(account)){
			queryFilter.addFilter("account_", account, QueryOP.EQUAL);
		}
		if(StringUtil.isNotEmpty(userName)){
			queryFilter.addFilter("user_name_", userName, QueryOP.EQUAL);
		}
		if(StringUtil.isNotEmpty(groupId)){
			queryFilter.addFilter("group_id_", groupId, QueryOP.EQUAL);
		}
		return queryFilter;
	}
}
