/*
 * Maps one row of mc_yzy_user_relation, which ties a user, known by both user id and account, to a
 * yzyId within an app and a tenant. Its plain accessors let MyBatis-Plus fill the annotated
 * columns and Jackson use the listed JSON names. The record methods inherited from BaseModel
 * locate the row through pkVal, which returns the id.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 
 * <pre> 
 * 描述：mc_yzy_user_relation实体对象
 * </pre>
 */
@ApiModel(value = "McYzyUserRelation对象", description = "")
@TableName("mc_yzy_user_relation")
public class YzyUserRelation extends BaseModel<YzyUserRelation> {
	
	private static final long serialVersionUID = 1L;
	/**
	 * With ASSIGN_ID, MyBatis-Plus generates this key on insert when the field is empty.
	 */
	@TableId(value = "ID_", type = IdType.ASSIGN_ID)
	@JsonProperty("id")
    private String id;
    /**
     * User id and account are both stored, so a row can be matched by either one; nothing here
     * checks that the two belong to the same user.
     */
    @ApiModelProperty(value = "用户ID")
    @TableField("USER_ID_")
    @JsonProperty("userId")
    private String userId;
    @ApiModelProperty(value = "用户账号")
    @TableField("ACCOUNT_")
    @JsonProperty("account")
    private String account;
    /**
     * This holds the external id the user is linked to, kept as an opaque string.
     */
    @ApiModelProperty(value = "粤政易id")
    @TableField("YZY_ID_")
    @JsonProperty("yzyId")
    private String yzyId;
    /**
     * App and tenant ids are stored with each link, and the class sets no rule on how many rows
     * one user may have across them.
     */
    @ApiModelProperty(value = "应用ID")
    @TableField("APP_ID_")
    @JsonProperty("appId")
    private String appId;
    @ApiModelProperty(value = "租户ID")
    @TableField("TENANT_ID_")
    @JsonProperty("tenantId")
    private String tenantId;
    
	/**
	 * 得到：ID_
	 * @return String
	 */
    public String getId() {
		return id;
	}

	/**
	 * 设置：ID_
	 * @param  id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 得到：用户ID
	 * @return String
	 */
    public String getUserId() {
		return userId;
	}

	/**
	 * 设置：用户ID
	 * @param  userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * 得到：用户账号
	 * @return String
	 */
    public String getAccount() {
		return account;
	}

	/**
	 * 设置：用户账号
	 * @param  account
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * 得到：粤政易id
	 * @return String
	 */
    public String getYzyId() {
		return yzyId;
	}

	/**
	 * 设置：粤政易id
	 * @param  yzyId
	 */
	public void setYzyId(String yzyId) {
		this.yzyId = yzyId;
	}

	/**
	 * 得到：应用ID
	 * @return String
	 */
    public String getAppId() {
		return appId;
	}

	/**
	 * 设置：应用ID
	 * @param  appId
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * 得到：租户ID
	 * @return String
	 */
    public String getTenantId() {
		return tenantId;
	}

	/**
	 * 设置：租户ID
	 * @param  tenantId
	 */
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	/**
	 * This supplies ID_ to the inherited record methods so they can find the row.
	 */
	@Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // All six fields are printed under the label McYzyUserRelation, the same name used in
        // @ApiModel rather than the class name.
        return "McYzyUserRelation{" +
        "id=" + id +
        ", userId=" + userId +
        ", account=" + account +
        ", yzyId=" + yzyId +
        ", appId=" + appId +
        ", tenantId=" + tenantId +
        "}";
    }
}
