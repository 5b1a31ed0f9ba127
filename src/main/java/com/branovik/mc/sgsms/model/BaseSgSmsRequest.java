/*
 * Base request body for the SG SMS API: the credentials plus content lines. Each subclass names
 * the class its reply is parsed into.
 */
package com.branovik.mc.sgsms.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

/**
 * SG短信请求基类。
 */
public abstract class BaseSgSmsRequest<T> {

	private String username;

	private String password;

	/**
	 * 每条内容格式为：手机号|消息内容
	 */
	private List<String> content;

	@JsonIgnore
	private String apiMethodName;

	public BaseSgSmsRequest(String username, String password) {
		this.username = username;
		this.password = password;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public List<String> getContent() {
		return content;
	}

	public void setContent(List<String> content) {
		this.content = content;
	}

	public String getApiMethodName() {
		return apiMethodName;
	}

	public void setApiMethodName(String apiMethodName) {
		this.apiMethodName = apiMethodName;
	}

	/**
	 * Also ignored in serialization. Each subclass returns the concrete type T that its reply is
	 * read into.
	 */
	@JsonIgnore
	public abstract Class<T> getResponseClass();
}
