/*
 * Reply holding a ticket string under the key ticket, plus the shared errcode and errmsg.
 */
package com.branovik.mc.util.yzysdk.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 获取ticket应答
 *
 */
public class YzyTicketResponse extends YzyBaseResponse {

    @JsonProperty("ticket")
    private String ticket;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
