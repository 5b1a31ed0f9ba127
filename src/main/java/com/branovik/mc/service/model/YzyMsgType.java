/*
 * Enum of message types, each holding its wire key; it has only text.
 */
package com.branovik.mc.service.model;

/**
 * 粤政易消息类型。
 */
public enum YzyMsgType {

	TEXT("text");

	private final String key;

	YzyMsgType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
