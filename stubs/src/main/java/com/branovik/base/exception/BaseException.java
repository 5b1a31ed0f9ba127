package com.branovik.base.exception;

/**
 * Stand-in for the platform framework's business exception.
 */
public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BaseException(String message) {
		super(message);
	}
}
