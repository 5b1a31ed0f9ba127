/*
 * Exposes an open POST endpoint that stamps a request-body user message with the calling user's
 * identity, passes it to the send service, and returns the message ID or a failure text.
 */
package com.branovik.mc.controller.open;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.annotation.OpenApi;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.BeanUtils;
import com.branovik.mc.service.UserMessageSendService;
import com.branovik.mc.service.model.UserMessage;
import com.branovik.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 消息中心服务接口
 *
 */
@RestController
@RequestMapping("/${openApi.prefix}/msg/userService/v1")
@Api(tags = "消息中心服务接口(外部)")
@ApiGroup(group = "group_mc")
@OpenApi(moduleName = "mc模块", function = "消息中心服务")
public class MsgServiceController {
	

	@Resource
	UserMessageSendService messageSendService;

	/**
	 * Success is judged only by whether the same message object carries an ID after the send call;
	 * that ID becomes the result value.
	 */
	@RequestMapping(value = "/sendMsg", method = RequestMethod.POST)
	@ApiOperation(value = "向指定的用户发送消息", httpMethod = "POST", notes = "向用户发送消息，发送成功时value为消息ID。")
	@OpenApi(description="发送消息")
	public CommonResult<String> sendMsg(@ApiParam(name = "message", value = "要发送的消息对象") @RequestBody UserMessage message){
		String msg="发送消息到消息队列失败！";
		if(BeanUtils.isNotEmpty(message)){
			// Sender fields are always set from the current user, replacing any sender values sent
			// in the request body.
			message.setFromSystem(ContextUtil.getCurrentUser().getAccount());
			message.setFromSystemName(ContextUtil.getCurrentUser().getFullname());
			messageSendService.sendUserMessage(message);
			if(message.getMsgId()!=null){
				return new CommonResult(message.getMsgId());
			}
		}else{
			msg="必须包含待发送的消息参数";
		}
		
		// Reached either for an empty message, with the missing-parameter text, or when no ID was
		// set, with the queue-failure text.
		return new CommonResult(false,msg);
	}
}
