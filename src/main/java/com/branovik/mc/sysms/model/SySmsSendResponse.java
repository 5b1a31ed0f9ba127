/*
 * JAXB mapping for the Sms_SendResponse reply of the send call: a count, an error message, and a
 * list of SmsIDGroup entries read from under an SmsIDList wrapper element, all in the tempuri
 * namespace.
 */
package com.branovik.mc.sysms.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Sms_SendResponse", namespace = "http://tempuri.org/")
public class SySmsSendResponse {
    @XmlElement
    protected Long Count;
    @XmlElement
    protected String ErrMsg;
    /**
     * The list starts empty, so a fresh instance returns an empty list rather than null.
     */
    @XmlElementWrapper(name = "SmsIDList")
    protected List<SmsIDGroup> SmsIDGroup = new ArrayList<>();

    public Long getCount() {
        return this.Count;
    }

    public void setCount(Long count) {
        this.Count = count;
    }

    public String getErrMsg() {
        return this.ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        this.ErrMsg = errMsg;
    }

    public List<SmsIDGroup> getSmsIDGroup() {
        return this.SmsIDGroup;
    }

    /**
     * Replaces the list outright; passing null here makes getSmsIDGroup return null.
     */
    public void setSmsIDGroup(List<SmsIDGroup> smsIDGroup) {
        this.SmsIDGroup = smsIDGroup;
    }
}
