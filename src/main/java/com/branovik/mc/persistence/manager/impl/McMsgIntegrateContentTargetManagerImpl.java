/*
 * Stores targets of saved message contents through the inherited batch save.
 */
package com.branovik.mc.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.McMsgIntegrateContentTarget;
import com.branovik.mc.persistence.dao.McMsgIntegrateContentTargetDao;
import com.branovik.mc.persistence.manager.McMsgIntegrateContentTargetManager;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：消息内容的发送目标 处理实现类
 * </pre>
 */
@Service
public class McMsgIntegrateContentTargetManagerImpl extends BaseManagerImpl<McMsgIntegrateContentTargetDao, McMsgIntegrateContentTarget> implements McMsgIntegrateContentTargetManager {

	@Override
	public void addTargets(List<McMsgIntegrateContentTarget> targets) {
		// Inserts all given rows via MyBatis-Plus saveBatch, which writes in batches rather than
		// one call per row; no deduplication is done.
		saveBatch(targets);
	}
}
