/*
 * Builds the paged query filter for McMsgTemplate, adding exact matches on code and name when they
 * are given.
 */
package com.branovik.mc.vo;

import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.query.QueryParam;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgTemplate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "分页查询参数")
public class MsgTemplateVo extends QueryParam<McMsgTemplate> {
	@ApiModelProperty(name="code", notes = "编码")
	private String code;
	@ApiModelProperty(name="name", notes = "名称")
	private String name;
	
	
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public QueryFilter<McMsgTemplate> toQueryFilter(){
		// Each non-empty field adds one EQUAL condition on top of the base filter. For example,
		// code "A1" with an empty name yields only code_ = A1.
		QueryFilter<McMsgTemplate> queryFilter = super.toQueryFilter();
		if(StringUtil.isNotEmpty(code)){
			queryFilter.addFilter("code_", code, QueryOP.EQUAL);
		}
		if(StringUtil.isNotEmpty(name)){
			queryFilter.addFilter("name_", name, QueryOP.EQUAL);
		}
		return queryFilter;
	}
}
