/*
 * Revoke request body holding only a jobid, the value a push returns in YzyJobResponse. Unknown
 * keys are ignored on reading.
 */
package com.branovik.mc.util.yzysdk.msg.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 撤回应用消息请求实体
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YzyMsgRevokeRequest {

    //发送消息时返回的任务id
    @JsonProperty("jobid")
    private String jobId;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
