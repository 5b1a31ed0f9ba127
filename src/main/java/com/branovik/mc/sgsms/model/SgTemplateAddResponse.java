/*
 * Reply type for adding an SG SMS template, carrying only the inherited code and msg.
 */
package com.branovik.mc.sgsms.model;

public class SgTemplateAddResponse extends BaseSgSmsResponse {

}
