/*
 * Reply describing an asynchronous job's result: its status, type, total count, and a
 * per-recipient result list. The result entries stay as raw maps rather than being bound to a
 * class. toString also includes the inherited errcode and errmsg, so a logged reply shows both the
 * call outcome and the job outcome.
 */
package com.branovik.mc.util.yzysdk.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * 获取异步任务结果应答
 *
 */
public class BatchGetResultResponse extends YzyBaseResponse {

    //任务状态
    @JsonProperty("status")
    private Integer status;

    //任务类型
    @JsonProperty("type")
    private String type;

    //任务总数
    @JsonProperty("total")
    private Integer total;

    //每个接收人的结果（userid、errcode、errmsg）
    @JsonProperty("result")
    private List<Map<String, Object>> result;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Each map holds whatever keys its JSON entry had, with Object values. Callers must cast, for
     * example to a numeric type when reading an errcode entry.
     */
    public List<Map<String, Object>> getResult() {
        return result;
    }

    public void setResult(List<Map<String, Object>> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BatchGetResultResponse{errcode=" + getErrorCode() + ", errmsg=" + getErrorMsg() + ", status=" + status
                + ", type=" + type + ", total=" + total + ", result=" + result + "}";
    }
}
