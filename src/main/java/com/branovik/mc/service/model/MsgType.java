/*
 * Fixed catalogue of message types, each pairing a numeric id, a lowercase lookup key and a
 * display name; getTypeByKey turns an incoming key string into a constant.
 */
package com.branovik.mc.service.model;

public enum MsgType {

	EMAIL(1, "email", "邮件"), SMS(2, "sms", "短信"), INNER(3, "inner", "内部通知"), SGSMS(4, "sgsms", "数广短信"), VOICE(5, "voice",
			"语音"), DINGTALK(6, "dingtalk", "钉钉"), SYSMSG(7, "sysmsg", "系统消息"), WECHAT(8, "wechat", "微信公众号"), WXENTERPRISE(9, "wxenterprise",
					"企业微信"), NOTICE(10, "notice", "公告"), UNKNOWN(11, "unknown", "未知"), TASK(12, "task", "待办"), YZY(13, "yzy", "粤政易");

	Integer typeId;

	String typeKey;

	String typeName;

	public Integer getTypeId() {
		return typeId;
	}

	public String getTypeKey() {
		return typeKey;
	}

	public String getTypeName() {
		return typeName;
	}

	MsgType(Integer typeId, String typeKey, String typeName) {
		this.typeId = typeId;
		this.typeKey = typeKey;
		this.typeName = typeName;
	}

	/**
	 * 通过key找到消息渠道，找不到时返回UNKNOWN
	 */
	public static MsgType getTypeByKey(String typeKey) {
		// Linear scan over all thirteen constants; the match is case-sensitive, so "SMS" yields
		// UNKNOWN, and a null key also yields UNKNOWN because equals(null) is false.
		for (MsgType type : values()) {
			if (type.getTypeKey().equals(typeKey)) {
				return type;
			}
		}
		return MsgType.UNKNOWN;
	}

}
