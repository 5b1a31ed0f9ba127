/*
 * Maps one row of the mc_msg_integrate table to a MyBatis-Plus entity that also carries Swagger
 * descriptions and JAXB attribute bindings. Each persistent field names its column in @TableId or
 * @TableField. readId is marked exist = false, so it travels with the object but is never read
 * from or written to the table. isDele is a logical-delete flag: MyBatis-Plus turns its delete
 * calls into an update of that column and filters its generated queries on it. The class holds no
 * logic beyond plain accessors and a partial toString.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 *<pre>
 * 描述：mc_msg_integrate 实体对象
 *</pre>
 */
@TableName("mc_msg_integrate")
@ApiModel(value = "McMsgIntegrate", description = "mc_msg_integrate")
public class McMsgIntegrate extends BaseModel<McMsgIntegrate> {
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID_")
	@XmlTransient
	@ApiModelProperty(value = "主键")
	protected String id;
	/**
	 * 消息来源，一般是系统ID
	 */
	@TableField(value = "FROM_ID_")
	@XmlAttribute(name = "fromId")
	@ApiModelProperty(value = "消息来源，一般是系统ID")
	protected String fromId;
	/**
	 * 来源名称，一般是系统名称
	 */
	@TableField(value = "FROM_NAME_")
	@XmlAttribute(name = "fromName")
	@ApiModelProperty(value = "来源名称，一般是系统名称")
	protected String fromName;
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
	 * 链接地址
	 */
	@TableField(value = "LINK_URL_")
	@XmlAttribute(name = "linkUrl")
	@ApiModelProperty(value = "链接地址")
	protected String linkUrl;
	/**
	 * 消息类型
	 */
	@TableField(value = "MSG_TYPE_")
	@XmlAttribute(name = "msgType")
	@ApiModelProperty(value = "消息类型")
	protected String msgType;
	/**
	 * 已读记录ID
	 */
	@TableField(exist = false)
	@XmlAttribute(name = "readId")
	@ApiModelProperty(value = "消息类型")
	protected String readId;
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
	 * 是否删除, 0未删，1已删
	 */
	@TableLogic
	@TableField(value = "IS_DELE_")
	@XmlAttribute(name = "isDele")
	@ApiModelProperty(value = "是否删除, 0未删，1已删")
	protected Short isDele = 0;
	/**
	 * 附件json字符串
	 */
	@TableField(value = "FILES_")
	@XmlAttribute(name = "files")
	@ApiModelProperty(value = "附件json字符串")
	protected String files;
	/**
	 * 发送人Id
	 */
	@TableField(value = "SEND_USER_ID_")
	@XmlAttribute(name = "sendUserId")
	@ApiModelProperty(value = "发送人Id")
	protected String sendUserId;
	/**
	 * 发送人账号
	 */
	@TableField(value = "SEND_USER_ACCOUNT_")
	@XmlAttribute(name = "sendUserAccount")
	@ApiModelProperty(value = "发送人账号")
	protected String sendUserAccount;
	/**
	 * 发送人姓名
	 */
	@TableField(value = "SEND_USER_NAME_")
	@XmlAttribute(name = "sendUserName")
	@ApiModelProperty(value = "发送人姓名")
	protected String sendUserName;
	/**
	 * 关联任务id
	 */
	@TableField(value = "TASK_ID_")
	@XmlAttribute(name = "taskId")
	@ApiModelProperty(value = "关联任务id")
	protected String taskId;


	/**
	 * 设置 主键
	 * @param id
	 */
	public void setId(String id) {
		// No check is made on the value. @TableId gives no id type, so whether MyBatis-Plus fills
		// a null id on insert follows its global setting; otherwise the caller must supply one.
		this.id = id;
	}
	/**
	 * 返回 主键
	 * @return
	 */
	public String getId() {
		return this.id;
	}
	/**
	 * 设置 消息来源，一般是系统ID
	 * @param fromId
	 */
	public void setFromId(String fromId) {
		this.fromId = fromId;
	}
	/**
	 * 返回 消息来源，一般是系统ID
	 * @return
	 */
	public String getFromId() {
		return this.fromId;
	}
	/**
	 * 设置 来源名称，一般是系统名称
	 * @param fromName
	 */
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}
	/**
	 * 返回 来源名称，一般是系统名称
	 * @return
	 */
	public String getFromName() {
		return this.fromName;
	}
	/**
	 * 设置 消息标题
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * 返回 消息标题
	 * @return
	 */
	public String getTitle() {
		return this.title;
	}
	/**
	 * 设置 消息内容
	 * @param content
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * 返回 消息内容
	 * @return
	 */
	public String getContent() {
		return this.content;
	}
	/**
	 * 设置 链接地址
	 * @param linkUrl
	 */
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	/**
	 * 返回 链接地址
	 * @return
	 */
	public String getLinkUrl() {
		return this.linkUrl;
	}
	/**
	 * 设置 消息类型
	 * @param msgType
	 */
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	/**
	 * 返回 消息类型
	 * @return
	 */
	public String getMsgType() {
		return this.msgType;
	}
	/**
	 * 设置 消息过期时间
	 * @param expireDate
	 */
	public void setExpireDate(LocalDateTime expireDate) {
		// Stored as a LocalDateTime with no zone, so the moment of expiry depends on the time zone
		// the application and database share. Nothing in this class compares it with the current
		// time.
		this.expireDate = expireDate;
	}
	/**
	 * 返回 消息过期时间
	 * @return
	 */
	public LocalDateTime getExpireDate() {
		return this.expireDate;
	}
	/**
	 * 设置 消息创建时间
	 * @param createTime
	 */
	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
	/**
	 * 返回 消息创建时间
	 * @return
	 */
	public LocalDateTime getCreateTime() {
		return this.createTime;
	}
	/**
	 * 设置 是否删除, 0未删，1已删
	 * @param isDele
	 */
	public void setIsDele(Short isDele) {
		// Because the field is @TableLogic, MyBatis-Plus delete methods set this column themselves
		// and its normal queries leave out rows marked deleted. Setting 1 here only changes the
		// in-memory value, and passing null replaces the default 0.
		this.isDele = isDele;
	}
	/**
	 * 返回 是否删除, 0未删，1已删
	 * @return
	 */
	public Short getIsDele() {
		return this.isDele;
	}

	/**
	 * readId is not a column (exist = false), so it stays null after a plain select unless a
	 * custom query or the caller fills it. It is also ignored on insert and update.
	 */
	public String getReadId() {
		return readId;
	}

	public void setReadId(String readId) {
		this.readId = readId;
	}

	public String getFiles() {
		return files;
	}

	/**
	 * Attachments are one JSON string, stored exactly as given; nothing here parses or checks it.
	 */
	public void setFiles(String files) {
		this.files = files;
	}

	public String getSendUserId() {
		return sendUserId;
	}

	/**
	 * Sender id, account and name are three separate columns. Setting one does not touch the
	 * others, so callers must keep them consistent.
	 */
	public void setSendUserId(String sendUserId) {
		this.sendUserId = sendUserId;
	}

	public String getSendUserAccount() {
		return sendUserAccount;
	}

	public void setSendUserAccount(String sendUserAccount) {
		this.sendUserAccount = sendUserAccount;
	}

	public String getSendUserName() {
		return sendUserName;
	}

	public void setSendUserName(String sendUserName) {
		this.sendUserName = sendUserName;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	/**
	 * Lists ten fields, from id to isDele, in declaration order. readId, files, the three sender
	 * fields and taskId are left out, so log output built from this method will not show them.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("fromId", this.fromId)
			.append("fromName", this.fromName)
			.append("title", this.title)
			.append("content", this.content)
			.append("linkUrl", this.linkUrl)
			.append("msgType", this.msgType)
			.append("expireDate", this.expireDate)
			.append("createTime", this.createTime)
			.append("isDele", this.isDele)
			.toString();
	}
}
