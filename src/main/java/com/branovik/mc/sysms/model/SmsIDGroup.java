/*
 * XML group holding one SmsID value, bound by JAXB through its annotated field.
 */
package com.branovik.mc.sysms.model;

import javax.xml.bind.annotation.XmlElement;

public class SmsIDGroup {
    @XmlElement
    protected String SmsID;
}
