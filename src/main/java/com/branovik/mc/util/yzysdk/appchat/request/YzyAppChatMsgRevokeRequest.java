/*
 * Request body for revoking earlier messages: a job id and a list of revoke items. It stands alone
 * rather than extending the shared send base, so it carries no chatid or msgtype.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgRevokeItem;

import java.util.List;

/**
 * 群聊撤回单聊消息请求实体
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YzyAppChatMsgRevokeRequest {

    /**
     * The JSON keys are the all-lowercase jobid and revokelist, and unknown keys are skipped when
     * Jackson reads this class.
     */
    @JsonProperty("jobid")
    private String jobId;

    @JsonProperty("revokelist")
    private List<YzyAppChatMsgRevokeItem> revokeList;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public List<YzyAppChatMsgRevokeItem> getRevokeList() {
        return revokeList;
    }

    public void setRevokeList(List<YzyAppChatMsgRevokeItem> revokeList) {
        this.revokeList = revokeList;
    }
}
