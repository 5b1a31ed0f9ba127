package com.branovik.base.service;

import com.branovik.service.ws.cxf.invok.impl.CxfInvokServiceImpl;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the platform framework's service client: runs an invocation command by its type
 * (only "webservice" is used here).
 */
@Component
public class ServiceClient {

	public InvokeResult invoke(InvokeCmd cmd) {
		if (!"webservice".equals(cmd.getType())) {
			throw new IllegalArgumentException("Unsupported invocation type: " + cmd.getType());
		}
		return new CxfInvokServiceImpl().invoke(cmd);
	}
}
