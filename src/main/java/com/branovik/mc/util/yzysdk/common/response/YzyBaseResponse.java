/*
 * Shared fields of every gateway reply: errcode and errmsg, mapped to errorCode and errorMsg.
 * errorCode is a boxed Integer, so it stays null when a reply lacks errcode. A comparison with 0
 * must handle that null.
 */
package com.branovik.mc.util.yzysdk.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 粤政易接口应答公共参数
 *
 */
public class YzyBaseResponse {

    //错误码，0 为成功
    @JsonProperty("errcode")
    private Integer errorCode;

    //错误信息
    @JsonProperty("errmsg")
    private String errorMsg;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
