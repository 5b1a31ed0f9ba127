/*
 * Models the JSON body of the Yzy gateway's message-send call: Jackson writes toUser, msgType and
 * agentId under the names touser, msgtype and agentid, and writes text under its own name. The
 * constructor fixes the request as a POST to a path that carries the access token in its query
 * string. getResponseClass ties this request to MsgSendResponse, the type given to BaseRequest.
 */
package com.branovik.mc.yzy.model.request;

import com.branovik.mc.yzy.model.Message;
import com.branovik.mc.yzy.model.response.MsgSendResponse;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.http.HttpMethod;

public class MsgSendRequest extends BaseRequest<MsgSendResponse> {

    /**
     * 接收人，多个用|分隔
     */
    @JsonProperty("touser")
    private String toUser;

    @JsonProperty("msgtype")
    private String msgType;

    @JsonProperty("agentid")
    private String agentId;

    private Message text;

    public MsgSendRequest(String accessToken) {
        this.setHttpMethod(HttpMethod.POST);
        // The token is put into the query by String.format without URL-encoding, so a null token
        // becomes the text "null" in the path.
        this.setApiMethodName(String.format("/ebus/yzyapi/cgi-bin/message/send?access_token=%s", accessToken));
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public Message getText() {
        return text;
    }

    public void setText(Message text) {
        this.text = text;
    }

    /**
     * JsonIgnore stops Jackson from writing this getter into the request body as a responseClass
     * property.
     */
    @JsonIgnore
    @Override
    public Class<MsgSendResponse> getResponseClass() {
        return MsgSendResponse.class;
    }
}
