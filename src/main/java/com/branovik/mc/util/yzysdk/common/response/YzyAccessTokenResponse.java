/*
 * Reply carrying an access_token with the shared errcode and errmsg. The token stays null when the
 * key is absent.
 */
package com.branovik.mc.util.yzysdk.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 获取access_token应答
 *
 */
public class YzyAccessTokenResponse extends YzyBaseResponse {

    @JsonProperty("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
