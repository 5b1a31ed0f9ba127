/*
 * Builds the paged query filter for McUserGroup from an optional key and name.
 */
package com.branovik.mc.vo;

import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.query.QueryParam;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McUserGroup;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "分页查询参数")
public class UserGroupVo extends QueryParam<McUserGroup>{
	@ApiModelProperty(name="key", notes = "编码")
	private String key;
	@ApiModelProperty(name="name", notes = "名称")
	private String name;
	@ApiModelProperty(name="account", notes = "查询人账号")
	private String account;
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}

	public QueryFilter<McUserGroup> toQueryFilter(){
		// Each of key and name adds an EQUAL condition only when non-empty. For example, key "g1"
		// and name "Team" yield key_ = g1 and name_ = Team on top of the base filter.
		QueryFilter<McUserGroup> queryFilter = super.toQueryFilter();
		if(StringUtil.isNotEmpty(key)){
			queryFilter.addFilter("key_", key, QueryOP.EQUAL);
		}
		if(StringUtil.isNotEmpty(name)){
			queryFilter.addFilter("name_", name, QueryOP.EQUAL);
		}
		return queryFilter;
	}
}
