package com.branovik.service.model;

import com.branovik.base.service.InvokeCmd;

/**
 * Stand-in for the platform framework's default service invocation command.
 */
public class DefaultInvokeCmd implements InvokeCmd {

	private String address;
	private String operatorName;
	private String operatorNamespace;
	private boolean needPrefix;
	private Object jaxbObjectParam;
	private String type;
	private Class<?> jaxbRespClass;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOperatorNamespace() {
		return operatorNamespace;
	}

	public void setOperatorNamespace(String operatorNamespace) {
		this.operatorNamespace = operatorNamespace;
	}

	public boolean isNeedPrefix() {
		return needPrefix;
	}

	public void setNeedPrefix(boolean needPrefix) {
		this.needPrefix = needPrefix;
	}

	public Object getJAXBObjectParam() {
		return jaxbObjectParam;
	}

	public void setJAXBObjectParam(Object param) {
		this.jaxbObjectParam = param;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Class<?> getJAXBRespClass() {
		return jaxbRespClass;
	}

	public void setJAXBRespClass(Class<?> respClass) {
		this.jaxbRespClass = respClass;
	}
}
