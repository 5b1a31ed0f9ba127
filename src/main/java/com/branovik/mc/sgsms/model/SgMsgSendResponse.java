/*
 * Reply type for sending SG SMS messages; it adds nothing to the inherited code and msg.
 */
package com.branovik.mc.sgsms.model;

public class SgMsgSendResponse extends BaseSgSmsResponse {

}
