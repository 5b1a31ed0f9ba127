/*
 * Reads a token reply: access_token and expires_in together with the inherited errcode and errmsg,
 * so one object holds the token, its lifetime in seconds and any error.
 */
package com.branovik.mc.yzy.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TokenResponse extends BaseResponse {

    @JsonProperty("access_token")
    private String accessToken;

    /**
     * 有效期（秒）
     */
    @JsonProperty("expires_in")
    private Integer expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }
}
