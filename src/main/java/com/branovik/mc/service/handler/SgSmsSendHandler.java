/*
 * Sends one text message to a list of mobile numbers through an SgSmsClient and reports success
 * from the response code. sendMessage reads username, password and url from the config's parameter
 * map. It gathers numbers with getUserMobile, builds one "mobile|content" line per number, and
 * records the numbers and the serialized request on the channel log. getUserMobile uses each
 * receiver's own valid number, or else batches the receiver's account into one UCFeignService
 * lookup, where getMobileForUser picks the number from the returned JSON.
 */
package com.branovik.mc.service.handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.service.MessageTypeSendHandler;
import com.branovik.mc.service.model.MsgType;
import com.branovik.mc.service.model.MsgUserInfo;
import com.branovik.mc.service.model.UserChannelMessage;
import com.branovik.mc.sgsms.SgSmsClient;
import com.branovik.mc.sgsms.model.SgMsgSendRequest;
import com.branovik.mc.sgsms.model.SgMsgSendResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 短信发送实现类。
 */
@Service
public class SgSmsSendHandler implements MessageTypeSendHandler {

	@Resource
	UCFeignService ucFeignService;

	@Override
	public MsgType getMsgType() {
		return MsgType.SGSMS;
	}

	@Override
	public String getHandlerAlias() {
		return getMsgType().getTypeKey();
	}

	@Override
	public boolean sendMessage(McMsgConfig config, UserChannelMessage message, McMsgChannelLog log) throws Exception {
		String username = (String)config.getParamsMap().get("username");
		String password = (String)config.getParamsMap().get("password");
		String url = (String)config.getParamsMap().get("url");
		SgMsgSendRequest sendRequest = new SgMsgSendRequest(username, password);
		// The config's own id is sent as the template id.
		sendRequest.setTemplateId(config.getId());

		// 每条内容格式为：手机号|消息内容
		List<String>  userMobile = getUserMobile(message.getTargetUsers(), message);
		// For numbers A and B with content "hi" this yields "A|hi" and "B|hi"; collecting to a
		// list keeps the order of userMobile even on a parallel stream.
		List<String> contents = userMobile.parallelStream().map(mobile-> mobile+"|"+ message.getMsgContent()).collect(Collectors.toList());
		sendRequest.setContent(contents);
		SgSmsClient smsClient = new SgSmsClient(url);
		SgMsgSendResponse response = smsClient.execute(sendRequest);
		// The log fields are set only after execute returns, so an exception from the client
		// leaves them unset.
		log.setTargetUsers(String.join(",", userMobile));
		log.setRequest(JsonUtil.toJson(sendRequest));
		// Any other code, including null, reports failure.
		if(("0000").equals(response.getCode())){
			return true;
		}
		return false;
	}

	/**
	 * Null or empty receivers give an empty list, and numbers are not de-duplicated.
	 */
	private List<String> getUserMobile(List<MsgUserInfo> receivers, UserChannelMessage message) {
		List<String> mobiles = new ArrayList<>();
		if (BeanUtils.isEmpty(receivers)){
			return mobiles;
		}

		List<String> userAccounts = new ArrayList<>();
		// 所有用户的手机号
		for (MsgUserInfo userInfo : receivers) {
			String mobile = getMsgTypeUserId(userInfo);
			if (StringUtil.isEmpty(mobile)) {
				mobile = userInfo.getMobile();
			}
			if (StringUtil.isMobile(mobile)) {
				mobiles.add(mobile);
			} else {
				if(userInfo.getAccount()!= null) {
					userAccounts.add(userInfo.getAccount());
				}
			}
		}

		// 通过账号获取用户对象，然后通过用户对象的手机号来发送消息
		if(BeanUtils.isNotEmpty(userAccounts)) {
			ArrayNode userArray = ucFeignService.getUserByAccounts(String.join(",", userAccounts));
			for (JsonNode userNode : userArray) {
				String mobile = getMobileForUser(userNode);
				if (StringUtil.isMobile(mobile)) {
					mobiles.add(mobile);
				}
			}
		}

		return mobiles;
	}

	protected String getMobileForUser(JsonNode userNode){
		String mobile = JsonUtil.getString(userNode,"mobile");
		if(StringUtil.isEmpty(mobile)) {
			mobile = JsonUtil.getString(userNode,"phone");
		}
		return mobile;
	}
}
