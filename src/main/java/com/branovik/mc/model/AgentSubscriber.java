/*
 * Maps one row of mc_agent_subscriber: a subscription that ties a queue name to a notification
 * URL, the payload format to send there, and flags for logging and validity. Columns are bound by
 * MyBatis-Plus annotations, the XML attribute names mirror the Java field names, and the id is
 * kept out of XML output. AgentSubscriberManagerImpl reads rows through the queueName and isValid
 * getters to find the active subscribers of a queue.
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
 * 代理消息订阅 实体类
 *
 */
@TableName("mc_agent_subscriber")
@ApiModel(value = "AgentSubscriber", description = "代理消息订阅")
public class AgentSubscriber extends BaseModel<AgentSubscriber> {

    /**
     * Kept fixed so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    //主键
    @XmlTransient
    @TableId(value = "ID_")
    @ApiModelProperty(value = "主键")
    protected String id;
    //订阅的队列：AgentQueueMsg.之后的名称
    @XmlAttribute(name = "queueName")
    @TableField(value = "QUEUE_NAME_")
    @ApiModelProperty(value = "订阅的队列：AgentQueueMsg.之后的名称")
    protected String queueName;
    //通知类型:json/xml
    @XmlAttribute(name = "noticeType")
    @TableField(value = "NOTICE_TYPE_")
    @ApiModelProperty(value = "通知类型:json/xml")
    protected String noticeType;
    //通知地址
    @XmlAttribute(name = "noticeUrl")
    @TableField(value = "NOTICE_URL_")
    @ApiModelProperty(value = "通知地址")
    protected String noticeUrl;
    //是否记录通知日志:0否，1是
    @XmlAttribute(name = "recLog")
    @TableField(value = "REC_LOG_")
    @ApiModelProperty(value = "是否记录通知日志:0否，1是")
    protected Integer recLog;
    //是否有效:0无效，1有效
    @XmlAttribute(name = "isValid")
    @TableField(value = "IS_VALID_")
    @ApiModelProperty(value = "是否有效:0无效，1有效")
    protected Integer isValid;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    /**
     * Used as a column reference in AgentSubscriberManagerImpl.getValidList, which matches it
     * exactly against the requested queue name.
     */
    public String getQueueName() {
        return queueName;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setRecLog(Integer recLog) {
        this.recLog = recLog;
    }

    public Integer getRecLog() {
        return recLog;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    /**
     * getValidList compares this column with 1, so a null or 0 value keeps the subscriber out of
     * the valid list.
     */
    public Integer getIsValid() {
        return isValid;
    }

    @Override
    public String toString() {
        // Prints every field, including the notice URL.
        return new ToStringBuilder(this).append("id", id)
                .append("queueName", queueName)
                .append("noticeType", noticeType)
                .append("noticeUrl", noticeUrl)
                .append("recLog", recLog)
                .append("isValid", isValid)
                .toString();
    }
}
