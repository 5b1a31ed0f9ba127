/*
 * Relays queue messages to external subscribers over HTTP. Every queue matching AgentQueueMsg.* is
 * consumed, and the part of the destination name after that prefix selects the valid subscribers.
 * Each subscriber receives the message id and text, wrapped as JSON or as XML by its notice type,
 * and is posted to its notice URL. When a subscriber has recLog set to 1, the request, the
 * response or error, and a success flag are stored as a notice log.
 */
package com.branovik.mc.listener;

import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JAXBUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.AgentNoticeLog;
import com.branovik.mc.model.AgentNoticeMessage;
import com.branovik.mc.model.AgentSubscriber;
import com.branovik.mc.persistence.manager.AgentNoticeLogManager;
import com.branovik.mc.persistence.manager.AgentSubscriberManager;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;
import javax.jms.JMSException;
import javax.jms.TextMessage;
import javax.xml.bind.JAXBException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.jms.annotation.JmsListener;
import org.springframework.stereotype.Service;

/**
 * 代理消息订阅通知(消费者)
 *
 */
@Service
@ConditionalOnProperty(value = "jms.enable", matchIfMissing = true)
public class JmsAgentMsgConsumer {

	private static final Logger logger= LoggerFactory.getLogger(JmsAgentMsgConsumer.class);

	@Resource
	private AgentSubscriberManager agentSubscriberManager;
	@Resource
	private AgentNoticeLogManager agentNoticeLogManager;
	
	/**
	 * A wildcard destination, so one listener covers every subscription queue with this prefix.
	 */
	private static final String queueNameWildcard="AgentQueueMsg.*";
	
	//容器工厂为点对点
	@JmsListener(destination=queueNameWildcard,containerFactory = "jmsListenerContainerQueue")
	public void receive(Object model) throws JMSException, IOException, JAXBException{
		// Only logs at debug level; all the work happens in handleSubscribe.
		logger.debug("[JMS]: queue message is :"+model.getClass().getName()+"---"+model);
		handleSubscribe(model);
	}

	/**
	 * 通知订阅消息
	 * @param model
	 * @throws JMSException
	 * @throws IOException
	 * @throws JAXBException 
	 */
	private void handleSubscribe(Object model) throws JMSException, IOException, JAXBException {
		// Any payload that is not a non-empty TextMessage is logged as an error and dropped
		// without notifying anyone.
		if(!BeanUtils.isEmpty(model)&&model instanceof TextMessage){
			TextMessage message = (TextMessage) model;
			String subject = message.getJMSDestination().toString();
			// Destinations that StringUtil.isEmail accepts are skipped before any subscriber
			// lookup.
			if(StringUtil.isEmail(subject)){
				return;
			}
			List<AgentSubscriber> list = agentSubscriberManager.getValidList(subject.replace("queue://AgentQueueMsg.",""));
			for(AgentSubscriber subscriber :list){
				AgentNoticeMessage noticeMessage = new AgentNoticeMessage();
				noticeMessage.setRequestId(message.getJMSMessageID());
				noticeMessage.setMsgContent(message.getText());
				String params;
				String contentType;
				// Only the exact value "json" selects JSON; every other notice type is sent as
				// JAXB-marshalled XML.
				if(subscriber.getNoticeType().equals("json")){
					params =JsonUtil.toJson(noticeMessage);
					contentType="application/json;charset=UTF-8";
				}else{
					params =JAXBUtil.marshall(noticeMessage,AgentNoticeMessage.class);
					contentType="application/xml;charset=UTF-8";
				}
				// Declared outside the try so the finally block can close it; the client itself is
				// closed by the try-with-resources.
				CloseableHttpResponse response = null;
				try (CloseableHttpClient httpclient = HttpClients.createDefault()) {
					HttpPost httpPost = new HttpPost(subscriber.getNoticeUrl());
					StringEntity stringEntity = new StringEntity(params, "UTF-8");
					httpPost.setEntity(stringEntity);
					httpPost.addHeader("Content-Type", contentType);
					response = httpclient.execute(httpPost);
					String responseStr = EntityUtils.toString(response.getEntity());
					// Only HTTP 200 counts as success (status 1); any other status is logged with
					// status 0 and the response body.
					if(response.getStatusLine().getStatusCode()==200){
						if(subscriber.getRecLog()==1){
							createNoticeLog(subscriber.getNoticeType(),params,responseStr,1,subscriber.getId());
						}
					}else{
						if(subscriber.getRecLog()==1){
							createNoticeLog(subscriber.getNoticeType(),params,responseStr,0,subscriber.getId());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					if(subscriber.getRecLog()==1){
						createNoticeLog(subscriber.getNoticeType(),params,e.getMessage(),0,subscriber.getId());
					}
				}finally{
					if(response != null){
						response.close();
					}
				}
			}
		}else{
			logger.error("[JMS]: Non text message :"+JsonUtil.toJsonString(model));
		}
	}

	/**
	 * Stamps the log with the current time; status 1 means delivered with HTTP 200 and 0 means
	 * failed.
	 */
	private void createNoticeLog(String noticeType, String request, String response, Integer status,String subId) {
		AgentNoticeLog agentNoticeLog = new AgentNoticeLog();
		agentNoticeLog.setNoticeType(noticeType);
		agentNoticeLog.setNotieTime(LocalDateTime.now());
		agentNoticeLog.setRequest(request);
		agentNoticeLog.setResponse(response);
		agentNoticeLog.setStatus(status);
		agentNoticeLog.setSubId(subId);
		agentNoticeLogManager.create(agentNoticeLog);
	}
}
