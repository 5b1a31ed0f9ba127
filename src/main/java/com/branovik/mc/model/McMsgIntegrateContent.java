/*
 * Maps one row of mc_msg_integrate_content to a Java object for MyBatis-Plus persistence, XML
 * attribute binding and Swagger documentation, holding a message's title, content, numeric type,
 * expiry and audit fields. getMsgType turns the numeric type into a short text code.
 * convert2Integrate combines that code with the title, content and expiry to build a
 * McMsgIntegrate under a fixed sender. The id field is marked XmlTransient, so it is left out of
 * the XML form.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 
 *<pre>
 * 描述：mc_msg_integrate_content 实体对象
 *</pre>
 */
@TableName("mc_msg_integrate_content")
@ApiModel(value = "McMsgIntegrateContent", description = "mc_msg_integrate_content")
public class McMsgIntegrateContent extends BaseModel<McMsgIntegrateContent> {

	/**
	 * 内部提醒
	 */
	public static final int INNER = 1;
	/**
	 * 系统消息
	 */
	public static final int SYSMSG = 2;
	/**
	 * 系统通知
	 */
	public static final int NOTICE = 3;

	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID_")
	@XmlTransient
	@ApiModelProperty(value = "主键")
	protected String id;
	/**
	 * 消息标题
	 */
	@TableField(value = "TITLE_")
	@XmlAttribute(name = "title")
	@ApiModelProperty(value = "消息标题")
	protected String title;
	/**
	 * 消息内容
	 */
	@TableField(value = "CONTENT_")
	@XmlAttribute(name = "content")
	@ApiModelProperty(value = "消息内容")
	protected String content;
	/**
	 * 类型
	 */
	@TableField(value = "TYPE_")
	@XmlAttribute(name = "type")
	@ApiModelProperty(value = "类型")
	protected Short type;
	/**
	 * 消息过期时间
	 */
	@TableField(value = "EXPIRE_DATE_")
	@XmlAttribute(name = "expireDate")
	@ApiModelProperty(value = "消息过期时间")
	protected LocalDateTime expireDate;
	/**
	 * 消息创建时间
	 */
	@TableField(value = "CREATE_TIME_")
	@XmlAttribute(name = "createTime")
	@ApiModelProperty(value = "消息创建时间")
	protected LocalDateTime createTime;
	/**
	 * 创建人
	 */
	@TableField(value = "CREATE_BY_")
	@XmlAttribute(name = "createBy")
	@ApiModelProperty(value = "创建人")
	protected String createBy;
	/**
	 * 更新人
	 */
	@TableField(value = "UPDATE_BY_")
	@XmlAttribute(name = "updateBY")
	@ApiModelProperty(value = "更新人")
	protected String updateBy;
	/**
	 * 消息更新时间
	 */
	@TableField(value = "UPDATE_TIME_")
	@XmlAttribute(name = "updateTime")
	@ApiModelProperty(value = "消息更新时间")
	protected LocalDateTime updateTime;

	/**
	 * 设置 主键
	 * 
	 * @param id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 返回 主键
	 * 
	 * @return
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * 设置 消息标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 返回 消息标题
	 * 
	 * @return
	 */
	public String getTitle() {
		return this.title;
	}

	/**
	 * 设置 消息内容
	 * 
	 * @param content
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * 返回 消息内容
	 * 
	 * @return
	 */
	public String getContent() {
		return this.content;
	}

	/**
	 * 设置 消息过期时间
	 * 
	 * @param expireDate
	 */
	public void setExpireDate(LocalDateTime expireDate) {
		this.expireDate = expireDate;
	}

	/**
	 * 返回 消息过期时间
	 * 
	 * @return
	 */
	public LocalDateTime getExpireDate() {
		return this.expireDate;
	}

	/**
	 * 设置 消息创建时间
	 * 
	 * @param createTime
	 */
	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}

	/**
	 * 返回 消息创建时间
	 * 
	 * @return
	 */
	public LocalDateTime getCreateTime() {
		return this.createTime;
	}

	/**
	 * Returns the raw stored value, while getMsgType gives its text code; the values 1, 2 and 3
	 * match the constants INNER, SYSMSG and NOTICE.
	 */
	public Short getType() {
		return type;
	}

	/**
	 * Turns the numeric type into the code that convert2Integrate passes on: for example, type 2
	 * yields "sysmsg" and type 3 yields "notice".
	 */
	public String getMsgType() {
		// This check comes first because the comparisons below unbox type to an int, which would
		// throw a NullPointerException on null.
		if (type == null) {
			return "";
		} else if (type == INNER) {
			return "msg";
		} else if (type == SYSMSG) {
			return "sysmsg";
		} else if (type == NOTICE) {
			return "notice";
		} else {
			return "";
		}
	}

	/**
	 * Any Short is accepted; values other than 1, 2 and 3 are stored as given but map to an empty
	 * code in getMsgType.
	 */
	public void setType(Short type) {
		this.type = type;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public LocalDateTime getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(LocalDateTime updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		// The output includes the full message content and every audit field.
		return new ToStringBuilder(this).append("id", this.id).append("title", this.title)
				.append("content", this.content).append("type", this.type).append("expireDate", this.expireDate)
				.append("createTime", this.createTime).append("createBy", this.createBy)
				.append("updateBy", this.updateBy).append("updateTime", this.updateTime).toString();
	}

	/**
	 * Builds a new McMsgIntegrate from this row; the id and the creation and update fields are not
	 * carried over.
	 */
	public McMsgIntegrate convert2Integrate() {
		McMsgIntegrate integrate = new McMsgIntegrate();
		// The sender id and name are fixed constants and are not taken from createBy.
		integrate.setFromId("1");
		integrate.setFromName("BPM");
		integrate.setTitle(this.getTitle());
		integrate.setContent(this.getContent());
		// This uses the derived text code, so an unset or unknown type becomes an empty string
		// here.
		integrate.setMsgType(this.getMsgType());
		integrate.setExpireDate(this.getExpireDate());
		return integrate;
	}
}
