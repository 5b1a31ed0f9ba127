/*
 * XML group wrapping one mobile number, bound by JAXB through the annotated Mobile field.
 */
package com.branovik.mc.sysms.model;

import javax.xml.bind.annotation.XmlElement;

public class MobileListGroup {
    @XmlElement
    protected String Mobile;

    /**
     * JAXB needs this no-arg constructor to create instances.
     */
    public MobileListGroup() {
    }

    public MobileListGroup(String mobile) {
        this.Mobile = mobile;
    }
}
