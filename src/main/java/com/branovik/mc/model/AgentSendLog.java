/*
 * Entity for one row of the mc_agent_send_log table, mapped with MyBatis-Plus annotations and
 * described for Swagger and JAXB. It records one agent message request: the requesting system,
 * source IP, send time, request and response bodies, a 0/1 status and the handling time in
 * milliseconds. The only constructor takes the source IP, so every instance starts with that value
 * and the rest are filled through setters.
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
 * 代理消息处理日志 实体类
 *
 */
@TableName("mc_agent_send_log")
@ApiModel(value = "AgentSendLog", description = "代理消息发送日志")
public class AgentSendLog extends BaseModel<AgentSendLog> {

    private static final long serialVersionUID = 1L;

    //主键
    @XmlTransient
    @TableId(value = "ID_")
    @ApiModelProperty(value = "主键")
    protected String id;
    //发起系统
    @XmlAttribute(name = "reqSys")
    @TableField(value = "REQ_SYS_")
    @ApiModelProperty(value = "发起系统")
    protected String reqSys;
    //来源IP
    @XmlAttribute(name = "sourceIp")
    @TableField(value = "SOURCE_IP_")
    @ApiModelProperty(value = "来源IP")
    protected String sourceIp;
    //发送时间
    @XmlAttribute(name = "sendTime")
    @TableField(value = "SEND_TIME_")
    @ApiModelProperty(value = "发送时间")
    protected LocalDateTime sendTime;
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
    //请求状态：0失败，1成功
    @XmlAttribute(name = "status")
    @TableField(value = "STATUS_")
    @ApiModelProperty(value = "请求状态：0失败，1成功")
    protected Integer status = 1;
    //处理时长:毫秒
    @XmlAttribute(name = "dealTime")
    @TableField(value = "DEAL_TIME_")
    @ApiModelProperty(value = "处理时长:毫秒")
    protected Long dealTime;

    /**
     * Declaring this constructor removes Java's implicit no-argument constructor, so callers must
     * pass the source IP; null is accepted and stored as is.
     */
    public AgentSendLog(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    /**
     * 设置 主键
     **/
    public void setId(String id) {
        // Marked XmlTransient, the ID_ key is left out of JAXB output, while every other column
        // field maps to an XML attribute.
        this.id = id;
    }

    /**
     * 获取 主键
     **/
    public String getId() {
        return id;
    }
    /**
     * 设置 发起系统
     **/
    public void setReqSys(String reqSys) {
        this.reqSys = reqSys;
    }

    /**
     * 获取 发起系统
     **/
    public String getReqSys() {
        return reqSys;
    }
    /**
     * 设置 来源IP
     **/
    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    /**
     * 获取 来源IP
     **/
    public String getSourceIp() {
        return sourceIp;
    }
    /**
     * 设置 发送时间
     **/
    public void setSendTime(LocalDateTime sendTime) {
        // sendTime has no default and stays null until this is called.
        this.sendTime = sendTime;
    }

    /**
     * 获取 发送时间
     **/
    public LocalDateTime getSendTime() {
        return sendTime;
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
     * 设置 请求状态：0失败，1成功
     **/
    public void setStatus(Integer status) {
        // status starts at 1, so unless this is called with 0 the row is recorded as a success; no
        // check limits the value to 0 or 1.
        this.status = status;
    }

    /**
     * 获取 请求状态：0失败，1成功
     **/
    public Integer getStatus() {
        return status;
    }
    /**
     * 设置 处理时长:毫秒
     **/
    public void setDealTime(Long dealTime) {
        // dealTime is a boxed Long in milliseconds with no default, so it stays null, not 0, when
        // never set.
        this.dealTime = dealTime;
    }

    /**
     * 获取 处理时长:毫秒
     **/
    public Long getDealTime() {
        return dealTime;
    }

    @Override
    public String toString() {
        // Every field appears in this string in declaration order, so the full request and
        // response bodies become part of any logged output.
        return new ToStringBuilder(this).append("id", id)
                .append("reqSys", reqSys)
                .append("sourceIp", sourceIp)
                .append("sendTime", sendTime)
                .append("request", request)
                .append("response", response)
                .append("status", status)
                .append("dealTime", dealTime)
                .toString();
    }

}
