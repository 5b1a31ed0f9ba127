package com.branovik.base.jms;

import javax.annotation.Resource;

import org.springframework.jms.core.JmsTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the platform framework's JMS producer: puts text messages on queues of the embedded broker.
 */
@Component
public class JmsProducer {

	@Resource
	private JmsTemplate jmsTemplate;

	public void sendToQueue(String text, String queueName) {
		jmsTemplate.send(queueName, session -> session.createTextMessage(text));
	}
}
