/*
 * Serializable result returned for an agent message send, holding a numeric code and a message
 * that default to code 0 and the success text, with constants for the two empty-input error codes.
 */
package com.branovik.mc.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("返回结果")
public class AgentMsgResponse implements Serializable {
    private static final long serialVersionUID = 4775411807014169193L;

    /**
     * The values 6001 and 6002 match the empty-subject and empty-content cases listed in the
     * annotation on the code field.
     */
    public static final Integer emptySubject = 6001;
    public static final Integer emptyContent = 6002;

    public AgentMsgResponse() {
    }

    public AgentMsgResponse(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @ApiModelProperty(name = "code", notes = "响应代码：0:发送成功；6001:主题不能为空；6002:消息内容不能为空")
    private Integer code = 0;

    @ApiModelProperty(name = "message", notes = "响应消息")
    private String message = "发送成功";

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
