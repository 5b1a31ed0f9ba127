package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.McMsgSendLog;

/**
 * 
 * <pre>
 * 描述：消息发送日志 处理接口
 * </pre>
 */
public interface McMsgSendLogManager extends BaseManager<McMsgSendLog> {
}
