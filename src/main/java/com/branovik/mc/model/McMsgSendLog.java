/*
 * Maps one entry of the mc_msg_send_log table, recording an outbound message request. Each entry
 * holds the requesting system, channel and send mode, the receiver, template code and data, the
 * raw request and response text, a 0/1 outcome and the handling time in milliseconds. It is a
 * MyBatis-Plus entity with Swagger descriptions and JAXB attribute bindings, and @XmlTransient
 * keeps id out of XML. Fields are only stored and returned, with no derived values or checks. The
 * nested PushType class supplies two string constants, and toString covers only part of the
 * fields.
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
 *
 *<pre>
 * 描述：mc_msg_send_log 实体对象
 *</pre>
 */
@TableName("mc_msg_send_log")
@ApiModel(value = "McMsgSendLog", description = "mc_msg_send_log")
public class McMsgSendLog extends BaseModel<McMsgSendLog> {
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID_")
	@XmlTransient
	@ApiModelProperty(value = "主键")
	protected String id;
	/**
	 * 发起系统
	 */
	@TableField(value = "REQ_SYS_")
	@XmlAttribute(name = "reqSys")
	@ApiModelProperty(value = "发起系统")
	protected String reqSys;
	
	/**
	 * Holds the requesting system's display name beside the reqSys value; toString prints the two
	 * together.
	 */
	@TableField(value = "REQ_SYS_NAME_")
	@XmlAttribute(name = "reqSysName")
	@ApiModelProperty(value = "发起系统名称")
	protected String reqSysName;
	/**
	 * 标题
	 */
	@TableField(value = "TITLE_")
	@XmlAttribute(name = "title")
	@ApiModelProperty(value = "标题")
	protected String title;
	/**
	 * 副标题
	 */
	@TableField(value = "SUB_TITLE_")
	@XmlAttribute(name = "subTitle")
	@ApiModelProperty(value = "标题")
	protected String subTitle;
	/**
	 * 消息类型 sms:短信，email:邮件，wechat:微信，dingtalk:钉钉
	 */
	@TableField(value = "MSG_TYPE_")
	@XmlAttribute(name = "msgType")
	@ApiModelProperty(value = "消息类型 sms:短信，email:邮件，wechat:微信，dingtalk:钉钉")
	protected String msgType;
	/**
	 * 发送方式 normal：普通消息，template：模板消息
	 */
	@TableField(value = "SEND_TYPE_")
	@XmlAttribute(name = "sendType")
	@ApiModelProperty(value = "发送方式 normal：普通消息，template：模板消息")
	protected String sendType;
	/**
	 * 来源IP
	 */
	@TableField(value = "SOURCE_IP_")
	@XmlAttribute(name = "sourceIp")
	@ApiModelProperty(value = "来源IP")
	protected String sourceIp;
	/**
	 * 发送时间
	 */
	@TableField(value = "SEND_TIME_")
	@XmlAttribute(name = "sendTime")
	@ApiModelProperty(value = "发送时间")
	protected LocalDateTime sendTime;
	/**
	 * 请求内容
	 */
	@TableField(value = "REQUEST_")
	@XmlAttribute(name = "request")
	@ApiModelProperty(value = "请求内容")
	protected String request;
	/**
	 * 响应内容
	 */
	@TableField(value = "RESPONSE_")
	@XmlAttribute(name = "response")
	@ApiModelProperty(value = "响应内容")
	protected String response;
	/**
	 * 响应消息
	 */
	@TableField(value = "RESP_MESSAGE_")
	@XmlAttribute(name = "respMessage")
	@ApiModelProperty(value = "响应消息")
	protected String respMessage;
	/**
	 * 0失败，1成功
	 */
	@TableField(value = "STATUS_")
	@XmlAttribute(name = "status")
	@ApiModelProperty(value = "0失败，1成功")
	protected Short status;
	/**
	 * 单位毫秒
	 */
	@TableField(value = "DEAL_TIME_")
	@XmlAttribute(name = "dealTime")
	@ApiModelProperty(value = "单位毫秒")
	protected Integer dealTime;
	
	
	/**
     * 模板编码
     */
    @TableField(value = "TEMPLATE_CODE_")
    @XmlAttribute(name = "templateCode")
    @ApiModelProperty(value = "模板编码")
    protected String templateCode;
    
    /**
     * 模板数据
     */
    @TableField(value = "VARS_")
    @XmlAttribute(name = "vars")
    @ApiModelProperty(value = "模板数据")
    protected String vars;
    
    /**
     * 文件ID
     */
    @TableField(value = "FILE_ID_")
    @XmlAttribute(name = "fileId")
    @ApiModelProperty(value = "文件ID")
    protected String fileId;
    
    /**
     * 接受方
     */
    @TableField(value = "RECEIVER_")
    @XmlAttribute(name = "receiver")
    @ApiModelProperty(value = "接受方")
    protected String receiver;
    
    /**
     * 推送方
     */
    @TableField(value = "PUSH_TYPE_")
    @XmlAttribute(name = "pushType")
    @ApiModelProperty(value = "推送方")
    protected String pushType;
    
    /**
     * 接受时间
     */
    @TableField(value = "RECEIVE_TIME_")
    @XmlAttribute(name = "receiveTime")
    @ApiModelProperty(value = "接受时间")
    protected LocalDateTime receiveTime;
    
    /**
     * 跳转地址
     */
    @TableField(value = "URL_")
    @XmlAttribute(name = "url")
    @ApiModelProperty(value = "跳转地址")
    protected String url;
	
    /**
     * 业务类型
     */
    @TableField(value = "BIZ_TYPE_")
    @XmlAttribute(name = "bizType")
    @ApiModelProperty(value = "业务类型")
    protected String bizType;
    
    /**
     * 租户
     */
    @TableField(value = "tenant_id_")
    @XmlAttribute(name = "tenantId")
    @ApiModelProperty(value = "租户")
    protected String tenantId;
    
    /**
     * A non-static inner class that holds only compile-time constants. Before Java 16, such a
     * class may declare no other static members, so a non-constant static field added here would
     * not compile. The constants are read as McMsgSendLog.PushType.INSTANST, without any instance.
     */
    public class PushType{
    	public static final String INSTANST="instanst";
    	public static final String TIMEING="timeing";
    }
    
	/**
	 * 设置 主键
	 * @param id
	 */
	public void setId(String id) {
		// @TableId gives no id type, so whether a null id is filled on insert follows the
		// MyBatis-Plus global setting; otherwise the caller must supply it.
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
	 * 设置 发起系统
	 * @param reqSys
	 */
	public void setReqSys(String reqSys) {
		this.reqSys = reqSys;
	}
	/**
	 * 返回 发起系统
	 * @return
	 */
	public String getReqSys() {
		return this.reqSys;
	}
	/**
	 * 设置 标题
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * 返回 标题
	 * @return
	 */
	public String getTitle() {
		return this.title;
	}
	/**
	 * 设置 消息类型 sms:短信，email:邮件，wechat:微信，dingtalk:钉钉
	 * @param msgType
	 */
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	/**
	 * 返回 消息类型 sms:短信，email:邮件，wechat:微信，dingtalk:钉钉
	 * @return
	 */
	public String getMsgType() {
		return this.msgType;
	}
	/**
	 * 设置 发送方式 normal：普通消息，template：模板消息
	 * @param sendType
	 */
	public void setSendType(String sendType) {
		// Free text, not checked against normal or template. A send type that does not match
		// templateCode and vars is not caught here.
		this.sendType = sendType;
	}
	/**
	 * 返回 发送方式 normal：普通消息，template：模板消息
	 * @return
	 */
	public String getSendType() {
		return this.sendType;
	}
	/**
	 * 设置 来源IP
	 * @param sourceIp
	 */
	public void setSourceIp(String sourceIp) {
		this.sourceIp = sourceIp;
	}
	/**
	 * 返回 来源IP
	 * @return
	 */
	public String getSourceIp() {
		return this.sourceIp;
	}
	/**
	 * 设置 发送时间
	 * @param sendTime
	 */
	public void setSendTime(LocalDateTime sendTime) {
		this.sendTime = sendTime;
	}
	/**
	 * 返回 发送时间
	 * @return
	 */
	public LocalDateTime getSendTime() {
		return this.sendTime;
	}
	/**
	 * 设置 请求内容
	 * @param request
	 */
	public void setRequest(String request) {
		// The whole request body goes into one string column as given. toString prints it in full,
		// so large payloads make large log lines.
		this.request = request;
	}
	/**
	 * 返回 请求内容
	 * @return
	 */
	public String getRequest() {
		return this.request;
	}
	/**
	 * 设置 响应内容
	 * @param response
	 */
	public void setResponse(String response) {
		this.response = response;
	}
	/**
	 * 返回 响应内容
	 * @return
	 */
	public String getResponse() {
		return this.response;
	}
	/**
	 * 设置 响应消息
	 * @param respMessage
	 */
	public void setRespMessage(String respMessage) {
		this.respMessage = respMessage;
	}
	/**
	 * 返回 响应消息
	 * @return
	 */
	public String getRespMessage() {
		return this.respMessage;
	}
	/**
	 * 设置 0失败，1成功
	 * @param status
	 */
	public void setStatus(Short status) {
		// A boxed Short, so null is possible and means neither failure nor success. 0 and 1 are
		// the only values the column comment defines.
		this.status = status;
	}
	/**
	 * 返回 0失败，1成功
	 * @return
	 */
	public Short getStatus() {
		return this.status;
	}
	/**
	 * 设置 单位毫秒
	 * @param dealTime
	 */
	public void setDealTime(Integer dealTime) {
		// Integer milliseconds top out at 2,147,483,647, about 24.8 days, so a longer duration
		// cannot be held. Null is allowed.
		this.dealTime = dealTime;
	}
	/**
	 * 返回 单位毫秒
	 * @return
	 */
	public Integer getDealTime() {
		return this.dealTime;
	}
	
	
	public String getTenantId() {
		return tenantId;
	}
	/**
	 * Mapped to the lower-case column tenant_id_, while the other columns are upper case. Whether
	 * the case matters depends on the database's identifier rules.
	 */
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
	
	public String getSubTitle() {
		return subTitle;
	}
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	public String getTemplateCode() {
		return templateCode;
	}
	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}
	public String getVars() {
		return vars;
	}
	/**
	 * Template data is kept as one already-serialized string; nothing here parses it.
	 */
	public void setVars(String vars) {
		this.vars = vars;
	}
	public String getFileId() {
		return fileId;
	}
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}
	public String getReceiver() {
		return receiver;
	}
	/**
	 * The receiver is one string column; no format check or list splitting is done here.
	 */
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
	public String getPushType() {
		return pushType;
	}
	public void setPushType(String pushType) {
		// Free text; it is not checked against the PushType constants.
		this.pushType = pushType;
	}
	public LocalDateTime getReceiveTime() {
		return receiveTime;
	}
	/**
	 * A LocalDateTime with no zone, like sendTime. The two are independent, and no order between
	 * them is enforced.
	 */
	public void setReceiveTime(LocalDateTime receiveTime) {
		this.receiveTime = receiveTime;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getBizType() {
		return bizType;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	
	public String getReqSysName() {
		return reqSysName;
	}
	public void setReqSysName(String reqSysName) {
		this.reqSysName = reqSysName;
	}
	
	/**
	 * Prints thirteen fields from id to dealTime but skips subTitle. templateCode, vars, fileId,
	 * receiver, pushType, receiveTime, url, bizType and tenantId are not printed at all, while
	 * request and response are printed whole.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("id", this.id)
			.append("reqSys", this.reqSys)
			.append("reqSysName",this.reqSysName)
			.append("title", this.title)
			.append("msgType", this.msgType)
			.append("sendType", this.sendType)
			.append("sourceIp", this.sourceIp)
			.append("sendTime", this.sendTime)
			.append("request", this.request)
			.append("response", this.response)
			.append("respMessage", this.respMessage)
			.append("status", this.status)
			.append("dealTime", this.dealTime)
			.toString();
	}
}
