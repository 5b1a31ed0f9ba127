/*
 * Carries the account and the message id or ids to be marked as read. Bean validation requires the
 * account to be non-blank. Callers read the ids through getMsgIds, which turns a single msgId into
 * the list form.
 */
package com.branovik.mc.vo;

import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel("系统消息更新为已读")
public class McMsgIntegrateReadVo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(name = "account",required = false,notes = "用户账号")
	@NotBlank
	private String account;
	
	@ApiModelProperty(name = "msgId",required = false,notes = "消息id")
	private String msgId;
	
	@ApiModelProperty(name = "msgId",required = false,notes = "消息ids,用户批量更新")
	private List<String> msgIds;
	
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public List<String> getMsgIds() {
		// When the list is judged empty by BeanUtils.isEmpty, a new list is built and stored in
		// the field. It holds msgId only if msgId is non-empty, so msgIds null with msgId "a"
		// returns ["a"]. Once a non-empty list is stored, a later setMsgId no longer changes what
		// this returns.
		if (BeanUtils.isEmpty(msgIds)) {
			msgIds = new ArrayList<>();
			if(StringUtil.isNotEmpty(this.msgId)) {
				msgIds.add(this.msgId);
			}
		}
		return msgIds;
	}

	public void setMsgIds(List<String> msgIds) {
		this.msgIds = msgIds;
	}
	
	
}
