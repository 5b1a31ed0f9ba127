/*
 * Template-send request for SgSmsClient: it fixes the API path to /template/send, carries a
 * template id that Jackson writes as "templateid", and names SgMsgSendResponse as the reply type.
 */
package com.branovik.mc.sgsms.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SgMsgSendRequest extends BaseSgSmsRequest<SgMsgSendResponse>{
	
	@JsonProperty("templateid")
	private String templateId;
	
	public SgMsgSendRequest(String username, String password) {
		super(username,password);
		setApiMethodName("/template/send");
	}
	
	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}



	@Override
	public Class<SgMsgSendResponse> getResponseClass() {
		return SgMsgSendResponse.class;
	}

}
