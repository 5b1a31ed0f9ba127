/*
 * Links a system to a channel configuration by their ids, with an integer type, as one row.
 * MyBatis-Plus generates the id on insert, and pkVal reports that same id as the primary key.
 * Beyond that, the class only has accessors and a toString listing all four fields.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 系统渠道关联表
 */
@ApiModel(value = "McSystemChannel对象", description = "系统渠道关联表")
public class McSystemChannel extends BaseModel<McSystemChannel> {

    private static final long serialVersionUID = 1L;


    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;
    /**
     * 系统ID
     */
    @ApiModelProperty(value = "系统ID")
    @TableField(value = "SYSTEM_ID_")
    @JsonProperty("systemId")
    private String systemId;
    /**
     * 渠道配置ID
     */
    @ApiModelProperty(value = "渠道配置ID")
    @TableField(value = "CONFIG_ID_")
    @JsonProperty("configId")
    private String configId;
    /**
     * 类型
     */
    @ApiModelProperty(value = "类型")
    @TableField(value = "TYPE_")
    @JsonProperty("type")
    private Integer type;

    public String getId() {
        return this.id;
    }

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus fills the id itself on insert when it is empty, so
     * callers only need to set it for updates or lookups.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getSystemId() {
        return this.systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getConfigId() {
        return this.configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    /**
     * The type is a boxed Integer and may be null; no allowed values are checked here.
     */
    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "McSystemChannel{" +
        "id=" + id +
        ", systemId=" + systemId +
        ", configId=" + configId +
        ", type=" + type +
        "}";
    }
}
