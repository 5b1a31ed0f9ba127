/*
 * Sends SG SMS requests by joining a configurable base URL with the API path each request names
 * and posting the request through FluentUtil. The reply is decoded into the response class that
 * the request declares.
 */
package com.branovik.mc.sgsms;

import com.branovik.base.util.FluentUtil;
import com.branovik.mc.sgsms.model.BaseSgSmsRequest;
import com.branovik.mc.sgsms.model.BaseSgSmsResponse;

import java.io.IOException;

/**
 * SG短信请求客户端
 *
 */
public class SgSmsClient {
    private String prefixUrl;

    public SgSmsClient(String url) {
        this.prefixUrl = url;
    }

    public <T extends BaseSgSmsResponse> T execute(BaseSgSmsRequest<T> request) throws IOException {
        String url = prefixUrl.concat(request.getApiMethodName());
        return FluentUtil.post(url, null, request, request.getResponseClass(), true);
    }

    public String getPrefixUrl() {
        return prefixUrl;
    }

    public void setPrefixUrl(String prefixUrl) {
        this.prefixUrl = prefixUrl;
    }
}
