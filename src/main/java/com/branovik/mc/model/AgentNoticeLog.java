/*
 * Entity for one row of the mc_agent_notice_log table, mapped through MyBatis-Plus annotations and
 * also described for Swagger and JAXB. It records one notice sent for a subscription: the
 * subscription ID, the json or xml notice type, the time, the request and response bodies and a
 * status flag. Fields are reached only through plain accessors, and toString builds a readable
 * dump with ToStringBuilder.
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

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 代理消息通知日志 实体类
 *
 */
@TableName("mc_agent_notice_log")
@ApiModel(value = "AgentNoticeLog", description = "代理消息通知日志")
public class AgentNoticeLog extends BaseModel<AgentNoticeLog> {

    private static final long serialVersionUID = 1L;

    //主键
    @XmlTransient
    @TableId(value = "ID_")
    @ApiModelProperty(value = "主键")
    protected String id;
    //订阅ID
    @XmlAttribute(name = "subId")
    @TableField(value = "SUB_ID_")
    @ApiModelProperty(value = "订阅ID")
    protected String subId;
    //订阅系统
    @TableField(exist = false)
    @ApiModelProperty(value = "订阅系统")
    protected String subSys;
    //消息类型:json/xml
    @XmlAttribute(name = "noticeType")
    @TableField(value = "NOTICE_TYPE_")
    @ApiModelProperty(value = "消息类型:json/xml")
    protected String noticeType;
    //通知时间
    @XmlAttribute(name = "notieTime")
    @TableField(value = "NOTIE_TIME_")
    @ApiModelProperty(value = "通知时间")
    protected LocalDateTime notieTime;
    //请求内容
    @XmlAttribute(name = "request")
    @TableField(value = "REQUEST_")
    @ApiModelProperty("请求内容")
    protected String request;
    //响应内容
    @XmlAttribute(name = "response")
    @TableField(value = "RESPONSE_")
    @ApiModelProperty(value = "响应内容")
    protected String response;
    //请求状态:0失败，1成功
    @XmlAttribute(name = "status")
    @TableField(value = "STATUS_")
    @ApiModelProperty(value = "请求状态:0失败，1成功")
    protected Integer status = 1;

    /**
     * 设置 主键
     **/
    public void setId(String id) {
        // The id maps to column ID_ as the table key but is marked XmlTransient, so JAXB output of
        // this entity leaves it out.
        this.id = id;
    }

    /**
     * 获取 主键
     **/
    public String getId() {
        return id;
    }
    /**
     * 设置 订阅ID
     **/
    public void setSubId(String subId) {
        this.subId = subId;
    }

    /**
     * 获取 订阅ID
     **/
    public String getSubId() {
        return subId;
    }
    /**
     * 设置 消息类型:json/xml
     **/
    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * 获取 消息类型:json/xml
     **/
    public String getNoticeType() {
        return noticeType;
    }
    /**
     * 设置 通知时间
     **/
    public void setNotieTime(LocalDateTime notieTime) {
        // The field and its column NOTIE_TIME_ share this spelling; the column is named explicitly
        // in TableField, so the database mapping depends on that string, not on the field name.
        this.notieTime = notieTime;
    }

    /**
     * 获取 通知时间
     **/
    public LocalDateTime getNotieTime() {
        return notieTime;
    }
    /**
     * 设置 请求内容
     **/
    public void setRequest(String request) {
        this.request = request;
    }

    /**
     * 获取 请求内容
     **/
    public String getRequest() {
        return request;
    }
    /**
     * 设置 响应内容
     **/
    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * 获取 响应内容
     **/
    public String getResponse() {
        return response;
    }
    /**
     * 设置 请求状态:0失败，1成功
     **/
    public void setStatus(Integer status) {
        // No check limits status to 0 or 1; whatever value is passed is stored, and a new instance
        // already holds 1, so a record counts as successful until set to 0.
        this.status = status;
    }

    /**
     * 获取 请求状态:0失败，1成功
     **/
    public Integer getStatus() {
        return status;
    }

    /**
     * subSys has TableField(exist = false), so it is left out of the statements MyBatis-Plus
     * generates for this table and holds only what callers set.
     */
    public String getSubSys() {
        return subSys;
    }

    public void setSubSys(String subSys) {
        this.subSys = subSys;
    }

    @Override
    public String toString() {
        // subSys is not included in this string, so logged output shows only the fields mapped to
        // columns.
        return new ToStringBuilder(this).append("id", id)
                .append("subId", subId)
                .append("noticeType", noticeType)
                .append("notieTime", notieTime)
                .append("request", request)
                .append("response", response)
                .append("status", status)
                .toString();
    }

}
