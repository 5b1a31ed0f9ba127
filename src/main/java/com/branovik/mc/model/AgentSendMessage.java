/*
 * Serializable payload naming where a message goes, its content, and whether it is sent to a queue
 * or a topic.
 */
package com.branovik.mc.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 代理消息实体
 */
public class AgentSendMessage implements Serializable {

    private static final long serialVersionUID = -1627700268775371658L;

    /**
     * This constructor sets only destination and content, leaving sendWay at the primitive default
     * 0 until setSendWay is called.
     */
    public AgentSendMessage(String destination, String sendContent) {
        this.destination = destination;
        this.sendContent = sendContent;
    }

    public AgentSendMessage() {

    }

    /**
     * 实体属性映射
     */

    @ApiModelProperty(name = "destination", notes = "消息发送的目的地")
    private String destination;        //消息发送的目的地

    @ApiModelProperty(name = "sendContent", notes = "消息内容")
    private String sendContent;        //消息内容

    /**
     * sendWay is a primitive int and can't be null; the annotation documents 1 for queue and 2 for
     * topic, and no check here enforces those values.
     */
    @ApiModelProperty(name = "sendWay", notes = "消息发送方式1.队列QUEUE。2.订阅TOPIC")
    private int sendWay;    //消息发送方式1.队列QUEUE。2.订阅TOPIC

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public int getSendWay() {
        return sendWay;
    }

    public void setSendWay(int sendWay) {
        this.sendWay = sendWay;
    }
}
