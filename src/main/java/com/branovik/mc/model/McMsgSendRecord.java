/*
 * Holds one record of a message a user sent by hand: the sender, the receiving users and groups
 * (each as ids plus names), the title, content, attachments, send time, a deletion flag and a
 * tenant. Each field carries a MyBatis-Plus column name and a Jackson JSON name, and most also
 * carry a Swagger description, so one object serves as the database row, the JSON body and the
 * documented API model. Apart from plain accessors, the class has only a primary-key hook and a
 * toString that prints all twelve fields. The receiver lists and attachments are kept as single
 * strings, and nothing here splits or checks them.
 */
package com.branovik.mc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 用户手动发消息记录
 */
@ApiModel(value = "McMsgSendRecord对象", description = "用户手动发消息记录")
public class McMsgSendRecord extends BaseModel<McMsgSendRecord> {

    /**
     * Fixed at 1 so that Java serialization treats instances written before and after a field
     * change as the same class version; if a change makes old serialized forms unreadable, this
     * number is what has to change.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 主键
     */
    @TableId("ID_")
    @JsonProperty("id")
    private String id;
    /**
     * 发送人id
     */
    @ApiModelProperty(value = "发送人id")
    @TableField(value = "USER_ID_")
    @JsonProperty("userId")
    private String userId;
    /**
     * 接收人id
     */
    @ApiModelProperty(value = "接收人id")
    @TableField(value = "RECEIVE_USER_IDS_")
    @JsonProperty("receiveUserIds")
    private String receiveUserIds;
    /**
     * 接收人姓名
     */
    @ApiModelProperty(value = "接收人姓名")
    @TableField(value = "RECEIVE_USER_NAMES_")
    @JsonProperty("receiveUserNames")
    private String receiveUserNames;
    /**
     * 接收群组id
     */
    @ApiModelProperty(value = "接收群组id")
    @TableField(value = "RECEIVE_GROUP_IDS_")
    @JsonProperty("receiveGroupIds")
    private String receiveGroupIds;
    /**
     * 接收群组姓名
     */
    @ApiModelProperty(value = "接收群组姓名")
    @TableField(value = "RECEIVE_GROUP_NAMES_")
    @JsonProperty("receiveGroupNames")
    private String receiveGroupNames;
    /**
     * 消息标题
     */
    @ApiModelProperty(value = "消息标题")
    @TableField(value = "TITLE_")
    @JsonProperty("title")
    private String title;
    /**
     * 消息内容
     */
    @ApiModelProperty(value = "消息内容")
    @TableField(value = "CONTENT_")
    @JsonProperty("content")
    private String content;
    /**
     * 发送时间
     */
    @ApiModelProperty(value = "发送时间")
    @TableField(value = "SEND_TIME_")
    @JsonProperty("sendTime")
    private LocalDateTime sendTime;
    /**
     * 消息附件
     */
    @ApiModelProperty(value = "消息附件")
    @TableField(value = "FILES_")
    @JsonProperty("files")
    private String files;
    /**
     * 是否已删，1已删除，0未删
     */
    @ApiModelProperty(value = "是否已删，1已删除，0未删")
    @TableField(value = "IS_DELE_")
    @JsonProperty("isDele")
    private String isDele;
    /**
     * 租户id
     */
    @TableField(value = "tenant_id_")
    @JsonProperty("tenantId")
    private String tenantId;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Receiver ids are one string, not a collection, and the entity never parses them; how several
     * ids are joined is up to the code that fills the field.
     */
    public String getReceiveUserIds() {
        return this.receiveUserIds;
    }

    public void setReceiveUserIds(String receiveUserIds) {
        this.receiveUserIds = receiveUserIds;
    }

    /**
     * Names are a separate column from the ids and nothing here ties the two together, so keeping
     * their order and count in step is the job of whoever sets both.
     */
    public String getReceiveUserNames() {
        return this.receiveUserNames;
    }

    public void setReceiveUserNames(String receiveUserNames) {
        this.receiveUserNames = receiveUserNames;
    }

    /**
     * Groups follow the same pattern as users: ids and names are separate, unparsed strings that
     * callers must keep matched.
     */
    public String getReceiveGroupIds() {
        return this.receiveGroupIds;
    }

    public void setReceiveGroupIds(String receiveGroupIds) {
        this.receiveGroupIds = receiveGroupIds;
    }

    public String getReceiveGroupNames() {
        return this.receiveGroupNames;
    }

    public void setReceiveGroupNames(String receiveGroupNames) {
        this.receiveGroupNames = receiveGroupNames;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * LocalDateTime carries no zone or offset, so the stored value means whatever local clock the
     * writer used.
     */
    public LocalDateTime getSendTime() {
        return this.sendTime;
    }

    public void setSendTime(LocalDateTime sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * Attachments are kept as one opaque string; no format is checked or decoded here.
     */
    public String getFiles() {
        return this.files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    /**
     * The flag is a String here, unlike the Short flags in the template and task entities, so
     * checks must compare with "1" or "0" as text, never as numbers.
     */
    public String getIsDele() {
        return this.isDele;
    }

    public void setIsDele(String isDele) {
        this.isDele = isDele;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    protected Serializable pkVal() {
        return null;
    }

    @Override
    public String toString() {
        // Plain concatenation prints a null field as the text null and includes the full message
        // content, which can make the output long.
        return "McMsgSendRecord{" +
        "id=" + id +
        ", userId=" + userId +
        ", receiveUserIds=" + receiveUserIds +
        ", receiveUserNames=" + receiveUserNames +
        ", receiveGroupIds=" + receiveGroupIds +
        ", receiveGroupNames=" + receiveGroupNames +
        ", title=" + title +
        ", content=" + content +
        ", sendTime=" + sendTime +
        ", files=" + files +
        ", isDele=" + isDele +
        ", tenantId=" + tenantId +
        "}";
    }
}
