package com.branovik.base.jms;

import javax.jms.ConnectionFactory;

import org.apache.activemq.broker.BrokerService;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jms.config.DefaultJmsListenerContainerFactory;

/**
 * Stand-in for the platform framework's JMS set-up: the embedded ActiveMQ 5 broker "localhost" (in-VM, and over
 * TCP at stubs.broker-url for other systems; not persistent) and the queue listener container factory
 * "jmsListenerContainerQueue" that the listeners name.
 */
@Configuration
public class JmsConfig {

	@Bean(initMethod = "start", destroyMethod = "stop")
	public BrokerService brokerService(@Value("${stubs.broker-url}") String brokerUrl) throws Exception {
		BrokerService broker = new BrokerService();
		broker.setBrokerName("localhost");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector(brokerUrl);
		return broker;
	}

	/** Boot's ActiveMQ connection factory depends on the broker: made after it is up, closed before it stops. */
	@Bean
	public static BeanFactoryPostProcessor connectionFactoryAfterBroker() {
		return beanFactory -> beanFactory.getBeanDefinition("jmsConnectionFactory").setDependsOn("brokerService");
	}

	/** Point-to-point. */
	@Bean
	public DefaultJmsListenerContainerFactory jmsListenerContainerQueue(ConnectionFactory connectionFactory) {
		DefaultJmsListenerContainerFactory factory = new DefaultJmsListenerContainerFactory();
		factory.setConnectionFactory(connectionFactory);
		factory.setPubSubDomain(false);
		return factory;
	}
}
