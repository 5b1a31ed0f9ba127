package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.McMsgChannelLog;

/**
 * 
 * <pre>
 * 描述：渠道消息日志 处理接口
 * </pre>
 */
public interface McMsgChannelLogManager extends BaseManager<McMsgChannelLog> {
}
