package com.branovik.base.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * Stand-in for the platform framework's digest helpers.
 */
public class EncryptUtil {

	/** MD5 of the UTF-8 text, as lower-case hex. */
	public static String md5Hex(String text) {
		return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
	}
}
