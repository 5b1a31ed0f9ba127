/*
 * Looks up channel configurations and queues sends. sendMsg resolves a configuration by id or
 * code, builds a UserChannelMessage with a fresh ID and the configuration's type and code, and
 * posts it as JSON to a JMS queue, so actual delivery happens in whichever consumer reads that
 * queue.
 */
package com.branovik.mc.persistence.manager.impl;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.exception.BaseException;
import com.branovik.base.jms.JmsProducer;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.persistence.dao.McMsgConfigDao;
import com.branovik.mc.persistence.manager.McMsgConfigManager;
import com.branovik.mc.service.model.MsgType;
import com.branovik.mc.service.model.UserChannelMessage;
import com.branovik.mc.vo.MsgConfigSend;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：消息渠道配置 处理实现类
 * </pre>
 */
@Service
public class McMsgConfigManagerImpl extends BaseManagerImpl<McMsgConfigDao, McMsgConfig> implements McMsgConfigManager {

	/**
	 * 状态：启用
	 */
	private static final short ENABLED = 1;

	@Resource
	JmsProducer jmsProducer;

	/**
	 * The queue name comes from jms.mc.usermsg, falling back to the default after the colon when
	 * the key is unset.
	 */
	@Value("${jms.mc.usermsg:eip7McSendUserMsg}")
	String userMsgQueueName;

	@Override
	public McMsgConfig getChannelForTypeAndCode(String msgType, String code) {
		// Passing false to getOne means several matching rows do not raise an error; one of them
		// is returned, and no match returns null.
		return getOne(Wrappers.<McMsgConfig>lambdaQuery()
				.eq(McMsgConfig::getMsgType, msgType)
				.eq(McMsgConfig::getCode, code), false);
	}

	@Override
	public McMsgConfig getUsableChannelForType(String msgType) {
		return getOne(Wrappers.<McMsgConfig>lambdaQuery()
				.eq(McMsgConfig::getMsgType, msgType)
				.eq(McMsgConfig::getStatus, ENABLED), false);
	}

	@Override
	public void sendMsg(MsgConfigSend msgConfigSend) {
		// A non-empty id wins; the code is only used when id is null or empty.
		McMsgConfig config = StringUtil.isNotEmpty(msgConfigSend.getId()) ? get(msgConfigSend.getId())
				: getOne(Wrappers.<McMsgConfig>lambdaQuery().eq(McMsgConfig::getCode, msgConfigSend.getCode()), false);
		if (config == null) {
			throw new BaseException("渠道配置不存在");
		}
		UserChannelMessage message = new UserChannelMessage();
		message.setMsgId(IdWorker.getIdStr());
		message.setMsgType(MsgType.getTypeByKey(config.getMsgType()));
		message.setChannelCode(config.getCode());
		message.setTargetUsers(msgConfigSend.getTargetUsers());
		message.setMsgTitle(msgConfigSend.getTitle());
		message.setMsgContent(msgConfigSend.getContent());
		message.setMsgUrl(msgConfigSend.getUrl());
		// Nothing is sent to a channel directly; the message is serialized to JSON and handed to
		// the queue.
		jmsProducer.sendToQueue(JsonUtil.toJsonString(message), userMsgQueueName);
	}
}
