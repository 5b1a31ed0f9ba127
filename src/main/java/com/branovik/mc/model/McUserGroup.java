/*
 * Holds one user group row: an id, a key, a display name, a category given by both id and name,
 * and an Integer publish flag. Its plain accessors let MyBatis-Plus map the fields to the
 * annotated columns and Jackson map them to JSON. The record methods inherited from AutoFillModel
 * find the row through pkVal, which returns the id.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.AutoFillModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 
 * <pre> 
 * 描述：用户群组实体对象
 * </pre>
 */
@ApiModel(value = "McUserGroup对象", description = "")
public class McUserGroup extends AutoFillModel<McUserGroup> {
	
	/**
	 * These are the values meant for the publish field, where 1 is public and 0 is not public.
	 * Because publish is a nullable Integer and nothing in this class checks it against them, a
	 * row can still hold null or any other number.
	 */
	public static final int PUBLISH = 1;
	public static final int UN_PUBLISH = 0;
	
	private static final long serialVersionUID = 1L;
	/**
	 * With IdType.ASSIGN_ID, MyBatis-Plus generates this key on insert when the field is empty, so
	 * callers creating a group can leave it null.
	 */
	@TableId(value = "ID_", type = IdType.ASSIGN_ID)
	@JsonProperty("id")
    private String id;
	@ApiModelProperty(value = "群组key")
	@TableField("KEY_")
	@JsonProperty("key")
    private String key;
    @ApiModelProperty(value = "群组名称")
    @TableField("NAME_")
    @JsonProperty("name")
    private String name;
    @ApiModelProperty(value = "分类ID")
    @TableField("TYPE_ID_")
    private String typeId;
    /**
     * The category name is stored beside typeId, and nothing in this class keeps the two in step
     * when one of them changes.
     */
    @ApiModelProperty(value = "分类名称")
    @TableField("TYPE_NAME_")
    private String typeName;
    @ApiModelProperty(value = "是否公开")
    @TableField("PUBLISH_")
    private Integer publish;
    
	/**
	 * 得到：ID
	 * @return String
	 */
    public String getId() {
        return this.id;
    }

	/**
	 * 设置：ID
	 * @param  id
	 */
    public void setId(String id) {
        this.id = id;
    }
	/**
	 * 得到：群组key
	 * @return String
	 */
    public String getKey() {
        return this.key;
    }

	/**
	 * 设置：群组key
	 * @param  key
	 */
    public void setKey(String key) {
        this.key = key;
    }
	/**
	 * 得到：群组名称
	 * @return String
	 */
    public String getName() {
        return this.name;
    }

	/**
	 * 设置：群组名称
	 * @param  name
	 */
    public void setName(String name) {
        this.name = name;
    }
	/**
	 * 得到：分类
	 * @return String
	 */
    public String getTypeId() {
		return typeId;
	}

	/**
	 * 设置：分类
	 * @param  typeId
	 */
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	
	/**
	 * 得到：分类名称
	 * @return String
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * 设置：分类名称
	 * @param  typeName
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	
	/**
	 * 得到：是否公开
	 * @return Integer
	 */
	public Integer getPublish() {
		return publish;
	}

	/**
	 * 设置：是否公开
	 * @param  publish
	 */
	public void setPublish(Integer publish) {
		this.publish = publish;
	}

	/**
	 * This gives the inherited record methods the value of ID_ to locate this row by.
	 */
	@Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Only id, key and name are printed, so category and publish never show up in log output.
     */
    @Override
    public String toString() {
        return "McUserGroup{" +
        "id=" + id +
        ", key=" + key +
        ", name=" + name +
        "}";
    }
}
