package com.branovik.system.consts;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the platform's WeChat official account addresses. The API base address is the setting
 * stubs.wechat-api (shared with {@link WeChatWorkConsts}), handed over when the bean is made.
 */
@Component
public class WeChatOffAccConsts {

	private static String api;

	@Value("${stubs.wechat-api}")
	public void setApi(String api) {
		WeChatOffAccConsts.api = api;
	}

	/** The API address of that path (with query). */
	public static String url(String path) {
		return api + path;
	}

	/** The template message send address. */
	public static String send(String token) {
		return url("/cgi-bin/message/template/send?access_token=" + token);
	}
}
