/*
 * Parameters for sending a message through a channel configuration: the configuration chosen by id
 * or code, the target users, a title, content and a link. The class is Serializable with a fixed
 * serialVersionUID, and it is described for Swagger by its ApiModel annotations.
 */
package com.branovik.mc.vo;

import com.branovik.mc.service.model.MsgUserInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 通过指定的渠道配置发送消息的参数
 */
@ApiModel(description = "通过渠道配置发送消息")
public class MsgConfigSend implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Per its note, either id or code picks the configuration; this class does not check that one
	 * of them is set.
	 */
	@ApiModelProperty(name = "id", notes = "渠道配置ID，与code二选一")
	private String id;

	@ApiModelProperty(name = "code", notes = "渠道配置编码")
	private String code;

	/**
	 * A list of MsgUserInfo, the user type whose accounts UserMessageSendService joins into its
	 * receiver field.
	 */
	@ApiModelProperty(name = "targetUsers", notes = "发送的目标用户")
	private List<MsgUserInfo> targetUsers;

	@ApiModelProperty(name = "title", notes = "消息标题")
	private String title;

	@ApiModelProperty(name = "content", notes = "消息内容")
	private String content;

	@ApiModelProperty(name = "url", notes = "消息链接地址")
	private String url;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public List<MsgUserInfo> getTargetUsers() {
		return targetUsers;
	}

	public void setTargetUsers(List<MsgUserInfo> targetUsers) {
		this.targetUsers = targetUsers;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
