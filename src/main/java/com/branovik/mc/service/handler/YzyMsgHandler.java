/*
 * Sends a plain-text message to the Yzy platform for a message-center channel. sendMessage obtains
 * an access token through YzyTokenService from the channel config. It maps each target account to
 * a Yzy user id via the stored user relations for the configured agentId, and sends one request
 * through YzyMsgClient. Accounts without a relation are left out of the request and reported in
 * the channel log and error log. In that case the log's response field keeps that report rather
 * than the platform reply. Success is an errCode of 0.
 */
package com.branovik.mc.service.handler;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.model.YzyUserRelation;
import com.branovik.mc.persistence.manager.YzyUserRelationManager;
import com.branovik.mc.service.MessageTypeSendHandler;
import com.branovik.mc.service.impl.YzyTokenService;
import com.branovik.mc.service.model.MsgType;
import com.branovik.mc.service.model.UserChannelMessage;
import com.branovik.mc.service.model.YzyMsgType;
import com.branovik.mc.yzy.YzyMsgClient;
import com.branovik.mc.yzy.model.Message;
import com.branovik.mc.yzy.model.request.MsgSendRequest;
import com.branovik.mc.yzy.model.response.MsgSendResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Yzy消息发送器。
 */
@Service
public class YzyMsgHandler implements MessageTypeSendHandler {

	Logger logger = LoggerFactory.getLogger(YzyMsgHandler.class);

	@Resource
	YzyTokenService tokenService;

	@Resource
	YzyUserRelationManager yzyUserRelationManager;

	@Override
	public MsgType getMsgType() {
		return MsgType.YZY;
	}

	/**
	 * 用于标识消息处理器，内置处理器使用key = getMsgType().getTypeKey()标识。
	 */
	@Override
	public String getHandlerAlias() {
		return getMsgType().getTypeKey();
	}

	@Override
	public boolean sendMessage(McMsgConfig config, UserChannelMessage channelMessage, McMsgChannelLog log) throws Exception {
		//0. 读取配置参数
		// corpId、corpSecret 获取token用
		String accessToken = getAccessToken(config.getParamsMap());
		String host = (String)config.getParamsMap().get("host");
		String passId = (String)config.getParamsMap().get("passId");
		String passToken = (String)config.getParamsMap().get("passToken");
		String agentId = (String)config.getParamsMap().get("agentId");


		MsgSendRequest request = new MsgSendRequest(accessToken);
		// Synchronized because the parallel stream below adds to it from several threads.
		List<String> errorUsers = Collections.synchronizedList(new ArrayList<>());
		//1. 转换用户，yzyUserId使用|拼接
		String toUsers = channelMessage.getTargetUsers().parallelStream().map(user->{
			YzyUserRelation relation = yzyUserRelationManager.getOne(Wrappers.<YzyUserRelation>lambdaQuery()
					.eq(YzyUserRelation::getAppId, agentId)
					.eq(YzyUserRelation::getAccount,user.getAccount()));
			if(BeanUtils.isEmpty(relation)){
				errorUsers.add(user.getAccount());
				return null;
			}
			return relation.getYzyId() ;
		}).filter(StringUtil::isNotEmpty).collect(Collectors.joining("|"));

		request.setToUser(toUsers);

		//2. 转换msgContent
		Message textMessage = new Message();
		textMessage.setContent(channelMessage.getMsgContent());
		request.setMsgType(YzyMsgType.TEXT.getKey());
		request.setText(textMessage);
		request.setAgentId(agentId);


		// Logged before sending, so the request is kept even if execute throws.
		setLog(log, toUsers, JsonUtil.toJson(request),errorUsers);

		//3. 发送
		YzyMsgClient msgClient = new YzyMsgClient(host,passId,passToken);
		MsgSendResponse response =  msgClient.execute(request);
		// Keeps the unmatched-user report from being overwritten; the request is still sent, with
		// an empty toUser when no account matched.
		if (errorUsers.isEmpty()) {
			log.setResponse(JsonUtil.toJson(response));
		}

		return response.getErrCode() == 0;
	}

	/**
	 * Records the joined target ids and request JSON; unmatched accounts, comma-joined, become the
	 * response text and an error log entry.
	 */
	private void setLog(McMsgChannelLog log, String toUsers, String request,List<String> errorUsers) {
		log.setTargetUsers(toUsers);
		log.setRequest(request);
		if (!errorUsers.isEmpty()) {
			log.setResponse(String.format("用户未同步到本系统或该应用不存在用户：%s",String.join(",",errorUsers)));
			logger.error(String.format("用户未同步到本系统或该应用不存在用户：%s",String.join(",",errorUsers)));
		}
	}

	/**
	 * Reads the five token parameters from the channel config; host, passId and passToken are read
	 * again in sendMessage for the client.
	 */
	private String getAccessToken(Map<String,Object> paramsMap) throws Exception {
		String corpId = (String)paramsMap.get("corpId");
		String corpSecret = (String)paramsMap.get("corpSecret");
		String host = (String)paramsMap.get("host");
		String passId = (String)paramsMap.get("passId");
		String passToken = (String)paramsMap.get("passToken");
		return tokenService.getAccessToken(host, corpId, corpSecret, passId, passToken);
	}
}
