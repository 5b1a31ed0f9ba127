package com.branovik.base.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the platform framework's fluent HTTP helper: a JSON POST whose JSON answer is read into a class.
 */
public class FluentUtil {

	/**
	 * POSTs the body as JSON with the headers (may be null) and reads the answer into responseClass.
	 * @param json the body is sent as JSON (the only way callers use it)
	 */
	public static <T> T post(String url, Map<String, String> headers, Object body, Class<T> responseClass, boolean json) throws IOException {
		String answer = HttpUtil.send(url, "POST", JsonUtil.toJson(body), headers, StandardCharsets.UTF_8);
		return JsonUtil.toBean(answer, responseClass);
	}
}
