package com.branovik.base.service;

/**
 * Stand-in for the platform framework's service invocation command (what to call and with what).
 */
public interface InvokeCmd {

	String getAddress();

	void setAddress(String address);

	String getOperatorName();

	void setOperatorName(String operatorName);

	String getOperatorNamespace();

	void setOperatorNamespace(String operatorNamespace);

	boolean isNeedPrefix();

	void setNeedPrefix(boolean needPrefix);

	Object getJAXBObjectParam();

	void setJAXBObjectParam(Object param);

	String getType();

	void setType(String type);

	Class<?> getJAXBRespClass();

	void setJAXBRespClass(Class<?> respClass);
}
