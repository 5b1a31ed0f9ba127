/*
 * Turns paging parameters plus an optional message type, title and message id into a QueryFilter
 * over McMsgSendLog records.
 */
package com.branovik.mc.vo;

import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.query.QueryParam;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgSendLog;

import io.swagger.annotations.ApiModelProperty;

public class MsgSendLogVo extends QueryParam<McMsgSendLog> {
	@ApiModelProperty(name="msgType", notes = "消息类型：inner-内部消息 sms-短信 email-邮件 yzy-粤政易")
	private String msgType;
	@ApiModelProperty(name="title", notes = "标题")
	private String title;
	@ApiModelProperty(name="msgId", notes = "消息")
	private String msgId;

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	@Override
	public QueryFilter<McMsgSendLog> toQueryFilter() {
		// Starts from the filter that the base QueryParam builds, then adds one condition for each
		// non-empty field. Null or empty fields add nothing.
		QueryFilter<McMsgSendLog> queryFilter = super.toQueryFilter();
		if(StringUtil.isNotEmpty(msgType)){
			queryFilter.addFilter("MSG_TYPE_", msgType, QueryOP.EQUAL);
		}
		if(StringUtil.isNotEmpty(title)){
			queryFilter.addFilter("TITLE_", title, QueryOP.EQUAL);
		}
		if(StringUtil.isNotEmpty(msgId)){
			// Unlike the exact matches above, the message id is matched with LIKE against the
			// REQUEST_ column, not an id column. So msgId "m1" adds REQUEST_ LIKE m1, with any
			// wildcards left to QueryFilter.
			queryFilter.addFilter("REQUEST_", msgId, QueryOP.LIKE);
		}
		return queryFilter;
	}
}
