package com.branovik.uc.api.impl.util;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Stand-in for the platform's sign-in (a sign-in service is not rebuilt here): the caller is read from the
 * request headers {@code X-Account}, {@code X-Fullname} and {@code X-System-Code}, unchecked.
 */
public class ContextUtil {

	public static CurrentUser getCurrentUser() {
		return new CurrentUser(header("X-Account"), header("X-Fullname"));
	}

	public static String getCurrentSystemCode() {
		return header("X-System-Code");
	}

	private static String header(String name) {
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		if (attributes == null) {
			return null;
		}
		HttpServletRequest request = attributes.getRequest();
		return request.getHeader(name);
	}

	/** The signed-in caller. */
	public static class CurrentUser {
		private final String account;
		private final String fullname;

		public CurrentUser(String account, String fullname) {
			this.account = account;
			this.fullname = fullname;
		}

		public String getAccount() {
			return account;
		}

		public String getFullname() {
			return fullname;
		}
	}
}
