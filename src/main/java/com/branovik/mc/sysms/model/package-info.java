/**
 * Qualifies every element in the sysms model package with the tempuri namespace and writes that
 * namespace with the "api" prefix.
 */
@XmlSchema(namespace = "http://tempuri.org/", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "api", namespaceURI = "http://tempuri.org/"))
package com.branovik.mc.sysms.model;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
