package com.branovik.base.model;

/**
 * Stand-in for the platform framework's REST result: state, message and value.
 */
public class CommonResult<T> {

	private boolean state = true;
	private String message;
	private T value;

	public CommonResult() {
	}

	public CommonResult(String message) {
		this.message = message;
	}

	public CommonResult(boolean state, String message) {
		this.state = state;
		this.message = message;
	}

	public CommonResult(boolean state, String message, T value) {
		this(state, message);
		this.value = value;
	}

	public static <T> CommonResult<T> ok() {
		return new CommonResult<>(true, "成功");
	}

	public boolean getState() {
		return state;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
