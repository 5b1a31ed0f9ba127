package com.branovik.mc.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.persistence.dao.McMsgChannelLogDao;
import com.branovik.mc.persistence.manager.McMsgChannelLogManager;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：渠道消息日志 处理实现类
 * </pre>
 */
@Service
public class McMsgChannelLogManagerImpl extends BaseManagerImpl<McMsgChannelLogDao, McMsgChannelLog> implements McMsgChannelLogManager {
}
