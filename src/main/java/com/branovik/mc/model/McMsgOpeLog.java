/*
 * Maps one operation record of the mc_msg_ope_log table, tying a user and an operation time to a
 * message id, as a MyBatis-Plus entity whose JSON names are fixed with Jackson @JsonProperty. The
 * id uses IdType.ASSIGN_ID, so MyBatis-Plus generates it on insert when it is null. pkVal hands
 * that same id to the BaseModel hierarchy.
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
import java.time.LocalDateTime;

@ApiModel(value="McMsgOpeLog对象", description="McMsgOpeLog对象")
@TableName("mc_msg_ope_log")
public class McMsgOpeLog extends BaseModel<McMsgOpeLog> {

    /**
     * Text labels naming five message operations: update, delete, not delivered, delivered and
     * read. This class does not read them itself.
     */
    public static final String MSG_UPDATE = "消息更新";
    public static final String MSG_DELETE = "消息删除";
    public static final String MSG_UN_ADD = "消息未送达";
    public static final String MSG_ADD = "消息送达";
    public static final String MSG_READ = "消息已读";

    private static final long serialVersionUID = 1L;

    @TableId(value = "ID_",type = IdType.ASSIGN_ID)
    @JsonProperty(value = "id")
    private String id;

    /**
     * 消息内容
     */
    @ApiModelProperty(value = "消息内容")
    @TableField("CONTENT_")
    @JsonProperty(value = "content")
    private String content;

    /**
     * 操作时间
     */
    @ApiModelProperty(value = "操作时间")
    @TableField("OPERATION_TIME_")
    @JsonProperty(value = "operationTime")
    private LocalDateTime operationTime;

    /**
     * 用户ID
     */
    @ApiModelProperty(value = "用户ID")
    @TableField("USER_ID_")
    @JsonProperty(value = "userId")
    private String userId;

    /**
     * 用户名称
     */
    @ApiModelProperty(value = "用户ID")
    @TableField("USER_NAME_")
    @JsonProperty(value = "userName")
    private String userName;
    
  /**
     * 消息ID
     */
    @TableField("MSG_ID_")
    @ApiModelProperty(value = "消息ID")
    @JsonProperty(value = "msgId")
    private String msgId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public LocalDateTime getOperationTime() {
        return operationTime;
    }

    /**
     * A LocalDateTime without a zone. Nothing here sets it automatically, so the caller supplies
     * the time.
     */
    public void setOperationTime(LocalDateTime operationTime) {
        this.operationTime = operationTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns id as the primary key value for the BaseModel hierarchy; if the key field is renamed
     * or replaced, this must change with it.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
    
    /**
     * Prints id, content, operationTime and userId only; userName and msgId are not included.
     */
    @Override
    public String toString() {
        return "McMsgOpeLog{" +
        "id=" + id +
        ", content=" + content +
        ", operationTime=" + operationTime +
        ", userId=" + userId +
        "}";
    }
}
