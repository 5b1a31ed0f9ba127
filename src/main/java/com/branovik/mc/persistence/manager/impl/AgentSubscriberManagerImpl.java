/*
 * Reads subscriptions for a queue through MyBatis-Plus, returning only rows marked valid.
 */
package com.branovik.mc.persistence.manager.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.AgentSubscriber;
import com.branovik.mc.persistence.dao.AgentSubscriberDao;
import com.branovik.mc.persistence.manager.AgentSubscriberManager;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：代理消息订阅 处理实现类
 * </pre>
 */
@Service
public class AgentSubscriberManagerImpl extends BaseManagerImpl<AgentSubscriberDao, AgentSubscriber> implements AgentSubscriberManager {

	@Override
	public List<AgentSubscriber> getValidList(String queueName) {
		// Both conditions are ANDed: the queue name must match exactly and isValid must equal 1;
		// no match gives an empty list.
		return list(Wrappers.<AgentSubscriber>lambdaQuery()
				.eq(AgentSubscriber::getQueueName, queueName)
				.eq(AgentSubscriber::getIsValid, 1));
	}
}
