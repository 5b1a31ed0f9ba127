/*
 * Template-add request for SgSmsClient: it targets /template/add and names SgTemplateAddResponse
 * as the type its reply is decoded into.
 */
package com.branovik.mc.sgsms.model;

public class SgTemplateAddRequest extends BaseSgSmsRequest<SgTemplateAddResponse>{
	public SgTemplateAddRequest(String username, String password) {
		super(username,password);
		setApiMethodName("/template/add");
	}

	@Override
	public Class<SgTemplateAddResponse> getResponseClass() {
		return SgTemplateAddResponse.class;
	}

}
