package com.branovik.mc.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.McMsgSendLog;
import com.branovik.mc.persistence.dao.McMsgSendLogDao;
import com.branovik.mc.persistence.manager.McMsgSendLogManager;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：消息发送日志 处理实现类
 * </pre>
 */
@Service
public class McMsgSendLogManagerImpl extends BaseManagerImpl<McMsgSendLogDao, McMsgSendLog> implements McMsgSendLogManager {
}
