package com.branovik.mc.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.AgentNoticeLog;
import com.branovik.mc.persistence.dao.AgentNoticeLogDao;
import com.branovik.mc.persistence.manager.AgentNoticeLogManager;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：代理消息通知日志 处理实现类
 * </pre>
 */
@Service
public class AgentNoticeLogManagerImpl extends BaseManagerImpl<AgentNoticeLogDao, AgentNoticeLog> implements AgentNoticeLogManager {
}
