/*
 * Maps one row of mc_msg_integrate_content_target, linking a stored message content to one
 * recipient, a user, an organization or a group, given by type, ID and name.
 * McMsgIntegrateContentManagerImpl deletes these rows by contentId when content is removed, and
 * when content is sent it copies the type, ID and name of each row into a new
 * McMsgIntegrateTarget.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 *<pre>
 * 描述：mc_msg_integrate_content_target 消息内容的发送目标 实体对象
 *</pre>
 */
@TableName("mc_msg_integrate_content_target")
@ApiModel(value = "McMsgIntegrateContentTarget", description = "消息内容的发送目标")
public class McMsgIntegrateContentTarget extends BaseModel<McMsgIntegrateContentTarget> {
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId("ID_")
	@XmlTransient
	@ApiModelProperty(value = "主键")
	protected String id;
	/**
	 * 消息内容ID
	 */
	@TableField("CONTENT_ID_")
	@XmlAttribute(name = "contentId")
	@ApiModelProperty(value = "消息内容ID")
	protected String contentId;
	/**
	 * 目标类型 user：用户，org：组织，group：群组
	 */
	@TableField("TARGET_TYPE_")
	@XmlAttribute(name = "targetType")
	@ApiModelProperty(value = "目标类型 user：用户，org：组织，group：群组")
	protected String targetType;
	/**
	 * 目标ID
	 */
	@TableField("TARGET_ID_")
	@XmlAttribute(name = "targetId")
	@ApiModelProperty(value = "目标ID")
	protected String targetId;
	/**
	 * 目标名称
	 */
	@TableField("TARGET_NAME_")
	@XmlAttribute(name = "targetName")
	@ApiModelProperty(value = "目标名称")
	protected String targetName;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	/**
	 * contentId is the join key: removeAll deletes by it and sendContentById selects by it, so a
	 * target with a wrong contentId is neither cleaned up nor delivered.
	 */
	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getContentId() {
		return this.contentId;
	}

	/**
	 * Values are not checked here; the column comment lists user, org and group.
	 */
	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getTargetType() {
		return this.targetType;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getTargetId() {
		return this.targetId;
	}

	/**
	 * The name is stored next to the ID, and sendContentById copies it unchanged into the send
	 * target.
	 */
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTargetName() {
		return this.targetName;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("contentId", this.contentId)
			.append("targetType", this.targetType)
			.append("targetId", this.targetId)
			.append("targetName", this.targetName)
			.toString();
	}
}
