/*
 * Response type with no members of its own beyond BaseResponse.
 */
package com.branovik.mc.yzy.model.response;

public class MsgSendResponse extends BaseResponse {

}
