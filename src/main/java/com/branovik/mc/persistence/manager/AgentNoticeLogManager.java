package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.AgentNoticeLog;

/**
 * 
 * <pre>
 * 描述：代理消息通知日志 处理接口
 * </pre>
 */
public interface AgentNoticeLogManager extends BaseManager<AgentNoticeLog> {
}
