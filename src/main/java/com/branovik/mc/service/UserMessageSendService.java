/*
 * Records an outgoing user message and queues it for delivery. sendUserMessage first gives the
 * message a fresh ID, then serializes it to JSON once. It builds a send-log row from the message
 * fields and stores it through mcMsgSendLogManager. It then puts the same JSON text on the queue
 * named by apiMsgQueueName. The stored request column and the queued payload are therefore the
 * same text, and both carry the new ID. The log row is created before the queue send is attempted.
 */
package com.branovik.mc.service;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.branovik.base.jms.JmsProducer;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgSendLog;
import com.branovik.mc.persistence.manager.McMsgSendLogManager;
import com.branovik.mc.service.model.MsgTypeInfo;
import com.branovik.mc.service.model.MsgUserInfo;
import com.branovik.mc.service.model.UserMessage;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 用户消息发送服务：记录发送日志，放入用户消息队列，由JmsUserMsgConsumer发送。
 */
@Service
public class UserMessageSendService {

	@Resource
	McMsgSendLogManager mcMsgSendLogManager;
	@Resource
	JmsProducer jmsProducer;

	/**
	 * The queue name comes from property jms.mc.apimsg; when that property is unset, the default
	 * written after the colon is used.
	 */
	@Value("${jms.mc.apimsg:eip7McApiUserMsg}")
	String apiMsgQueueName;

	/**
	 * 发送用户消息，发送后message的msgId为消息ID。
	 */
	public void sendUserMessage(UserMessage message) {
		// The ID must be set before serializing, or the logged and queued JSON would lack it.
		// Callers read it back from message after the call.
		message.setMsgId(IdWorker.getIdStr());
		String json = JsonUtil.toJsonString(message);

		McMsgSendLog log = new McMsgSendLog();
		log.setReqSys(message.getFromSystem());
		log.setReqSysName(message.getFromSystemName());
		log.setTitle(message.getMsgTitle());
		log.setSubTitle(message.getSubTitle());
		// A null type list yields an empty string. Types A and B yield "A,B".
		log.setMsgType(Optional.ofNullable(message.getMsgTypes()).orElse(Collections.emptyList()).stream()
				.map(MsgTypeInfo::getMsgType).collect(Collectors.joining(",")));
		// Any non-empty templateCode marks the send as "template"; a null or empty code gives
		// "normal".
		log.setSendType(StringUtil.isNotEmpty(message.getTemplateCode()) ? "template" : "normal");
		log.setTemplateCode(message.getTemplateCode());
		log.setVars(JsonUtil.toJsonString(message.getExtVars()));
		// A null user list yields an empty receiver string; otherwise the accounts are joined with
		// commas.
		log.setReceiver(Optional.ofNullable(message.getSendUsers()).orElse(Collections.emptyList()).stream()
				.map(MsgUserInfo::getAccount).collect(Collectors.joining(",")));
		log.setUrl(message.getUrl());
		log.setBizType(message.getBizType());
		log.setPushType(McMsgSendLog.PushType.INSTANST);
		log.setSendTime(LocalDateTime.now());
		log.setRequest(json);
		log.setStatus((short) 1);
		mcMsgSendLogManager.create(log);

		jmsProducer.sendToQueue(json, apiMsgQueueName);
	}
}
