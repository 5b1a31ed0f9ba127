/*
 * Reply to an asynchronous push, carrying the jobid. That is the same key YzyMsgRevokeRequest
 * sends back.
 */
package com.branovik.mc.util.yzysdk.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 异步推送消息应答，带任务id
 *
 */
public class YzyJobResponse extends YzyBaseResponse {

    @JsonProperty("jobid")
    private String jobid;

    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }
}
