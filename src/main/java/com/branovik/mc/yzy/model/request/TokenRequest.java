/*
 * GET request for a token. Its response type is TokenResponse.
 */
package com.branovik.mc.yzy.model.request;

import com.branovik.mc.yzy.model.response.TokenResponse;

import org.springframework.http.HttpMethod;

public class TokenRequest extends BaseRequest<TokenResponse> {

    public TokenRequest(String corpid, String secret) {
        this.setHttpMethod(HttpMethod.GET);
        // The id and secret are inserted as given, with no URL encoding. For example, "a" and "b"
        // give "...gettoken?corpid=a&corpsecret=b".
        this.setApiMethodName(String.format("/ebus/yzyapi/cgi-bin/gettoken?corpid=%s&corpsecret=%s", corpid, secret));
    }

    @Override
    public Class<TokenResponse> getResponseClass() {
        return TokenResponse.class;
    }
}
