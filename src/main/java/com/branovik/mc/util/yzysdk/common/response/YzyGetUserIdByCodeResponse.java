/*
 * Reply to a user lookup by auth code. The user ID is read from the capitalized key UserId, unlike
 * the lower-case keys of the other replies.
 */
package com.branovik.mc.util.yzysdk.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 通过授权码获取userId应答
 *
 */
public class YzyGetUserIdByCodeResponse extends YzyBaseResponse {

    @JsonProperty("UserId")
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
