package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.AgentSubscriber;

import java.util.List;

/**
 * 
 * <pre>
 * 描述：代理消息订阅 处理接口
 * </pre>
 */
public interface AgentSubscriberManager extends BaseManager<AgentSubscriber> {

	/**
	 * 获取队列的有效订阅
	 * @param queueName 队列名称中AgentQueueMsg.之后的部分
	 * @return
	 */
	List<AgentSubscriber> getValidList(String queueName);
}
