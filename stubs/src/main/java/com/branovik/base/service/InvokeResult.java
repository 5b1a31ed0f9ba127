package com.branovik.base.service;

/**
 * Stand-in for the platform framework's service invocation result: the answer object, the exchanged XML,
 * and the exception when the call failed.
 */
public class InvokeResult {

	private Object object;
	private String requestXml;
	private String responseXml;
	private Exception exception;

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public String getRequestXml() {
		return requestXml;
	}

	public void setRequestXml(String requestXml) {
		this.requestXml = requestXml;
	}

	public String getResponseXml() {
		return responseXml;
	}

	public void setResponseXml(String responseXml) {
		this.responseXml = responseXml;
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}
}
