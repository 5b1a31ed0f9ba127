package com.branovik.system.model.msg.impl;

/**
 * Stand-in for the platform's WeChat Work text-card message body: {"title","description","url","btntxt"}.
 */
public class Textcard {

	private String title;
	private String description;
	private String url;
	private String btntxt;

	public Textcard(String title, String description, String url, String btntxt) {
		this.title = title;
		this.description = description;
		this.url = url;
		this.btntxt = btntxt;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}

	public String getBtntxt() {
		return btntxt;
	}
}
