/*
 * Consumes task-integration messages from a point-to-point queue named by jms.mc.taskmsg and
 * applies each one to the task store. The JSON text is mapped to SendTaskMsgVo, and its msgType
 * picks one of five McTaskIntegrateManager operations. Exactly one send-log row is written per
 * text message, with status 1 if handling finished and status 0 with the stack trace if it threw.
 */
package com.branovik.mc.listener;

import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.mc.model.McMsgSendLog;
import com.branovik.mc.persistence.manager.McMsgSendLogManager;
import com.branovik.mc.persistence.manager.McTaskIntegrateManager;
import com.branovik.mc.vo.SendTaskMsgVo;

import java.time.LocalDateTime;

import javax.annotation.Resource;
import javax.jms.JMSException;
import javax.jms.TextMessage;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.jms.annotation.JmsListener;
import org.springframework.stereotype.Service;

/**
 * 消息中心统一待办消息(消费者)
 *
 */
@Service
@ConditionalOnProperty(value = "jms.enable", matchIfMissing = true)
public class JmsConsumer {

	private static final Logger logger= LoggerFactory.getLogger(JmsConsumer.class);
	@Resource
	McMsgSendLogManager mcMsgSendLogManager;
	@Resource
	McTaskIntegrateManager mcTaskIntegrateManager;

	/**
	 * Resolved from the same property and default as the listener destination below.
	 */
	@Value("${jms.mc.taskmsg:eip7McApiTaskMsg}")
	String taskMsgQueueName;
	
	//容器工厂为点对点
	@JmsListener(destination="${jms.mc.taskmsg:eip7McApiTaskMsg}",containerFactory = "jmsListenerContainerQueue")
	public void receiveApiMsg(Object model) throws JMSException{
		logger.debug("[JMS]: Queue message is :"+model.getClass().getName()+"---"+model);
		// Non-text messages are logged and skipped, so they produce no send-log row.
		if(!BeanUtils.isEmpty(model)&&model instanceof TextMessage){
			TextMessage textMessage = (TextMessage) model;
			handleApiMessage(textMessage.getText());
		}else{
			logger.error("[JMS]: Non object message ");
		}
	}

	private void handleApiMessage(String json) {
		// Created before the try so that the success path and the failure path both fill the same
		// object that finally persists.
		McMsgSendLog mcMsgSendLog = new McMsgSendLog();
		try {
			SendTaskMsgVo sendTaskMsgVo = JsonUtil.toBean(json, SendTaskMsgVo.class);
			String msgType = sendTaskMsgVo.getMsgType();
			String fromSys = sendTaskMsgVo.getFromSys();
			// A msgType that matches no case performs no operation but is still logged with status
			// 1. A null msgType makes the string switch throw NullPointerException, which the
			// catch records with status 0.
			switch (msgType){
				case "createTask":
					mcTaskIntegrateManager.createTask(sendTaskMsgVo.getMcTaskIntegrate(),fromSys);
					break;
				case "taskStatusDone":
					mcTaskIntegrateManager.updateTaskStatusDone(sendTaskMsgVo.getTaskIds());
					break;
				case "processStatusDone":
					mcTaskIntegrateManager.updateProcessStatusDone(sendTaskMsgVo.getProcessIds());
					break;
				case "removeByTaskIds":
					mcTaskIntegrateManager.removeByTaskIds(sendTaskMsgVo.getTaskIds());
					break;
				case "removeByProcessIds":
					mcTaskIntegrateManager.removeByProcessIds(sendTaskMsgVo.getProcessIds());
					break;
			}
			//记录日志
			mcMsgSendLog.setReqSys(fromSys);
			mcMsgSendLog.setMsgType(msgType);
			mcMsgSendLog.setRequest(json);
			mcMsgSendLog.setSendTime(LocalDateTime.now());
			mcMsgSendLog.setSendType("normal");
			mcMsgSendLog.setStatus((short)1);
			mcMsgSendLog.setTitle("统一待办"+msgType);
		} catch (Exception e) {
			logger.error("[JMS]: Handle task message error !", e);
			mcMsgSendLog.setRequest(json);
			mcMsgSendLog.setResponse(ExceptionUtils.getFullStackTrace(e));
			mcMsgSendLog.setSendTime(LocalDateTime.now());
			mcMsgSendLog.setStatus((short)0);
		}finally {
			// Runs on both paths, so every text message leaves one log row even when parsing or
			// the task update fails.
			mcMsgSendLogManager.create(mcMsgSendLog);
		}
	}
}
