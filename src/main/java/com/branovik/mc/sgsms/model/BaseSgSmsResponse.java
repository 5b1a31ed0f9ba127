/*
 * Holds the code and message fields shared by every SG SMS API reply.
 */
package com.branovik.mc.sgsms.model;

/**
 * SG短信响应基类，code为0000时成功。
 */
public class BaseSgSmsResponse {

	private String code;

	private String msg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
