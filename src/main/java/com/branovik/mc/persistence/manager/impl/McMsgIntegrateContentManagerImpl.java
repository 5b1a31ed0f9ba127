/*
 * Manages saved message contents and their targets. removeAll deletes contents and their target
 * rows in one transaction; sendContentById turns a stored content into a new integrated message
 * and copies each content target into a message target, also in one transaction, leaving the
 * content and its targets in place so they can be sent again.
 */
package com.branovik.mc.persistence.manager.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.McMsgIntegrate;
import com.branovik.mc.model.McMsgIntegrateContent;
import com.branovik.mc.model.McMsgIntegrateContentTarget;
import com.branovik.mc.model.McMsgIntegrateTarget;
import com.branovik.mc.persistence.dao.McMsgIntegrateContentDao;
import com.branovik.mc.persistence.dao.McMsgIntegrateContentTargetDao;
import com.branovik.mc.persistence.dao.McMsgIntegrateDao;
import com.branovik.mc.persistence.dao.McMsgIntegrateTargetDao;
import com.branovik.mc.persistence.manager.McMsgIntegrateContentManager;

import java.time.LocalDateTime;
import java.util.Arrays;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <pre>
 * 描述：消息内容 处理实现类
 * </pre>
 */
@Service
public class McMsgIntegrateContentManagerImpl extends BaseManagerImpl<McMsgIntegrateContentDao, McMsgIntegrateContent> implements McMsgIntegrateContentManager {

	@Resource
	McMsgIntegrateContentTargetDao contentTargetDao;
	@Resource
	McMsgIntegrateDao integrateDao;
	@Resource
	McMsgIntegrateTargetDao integrateTargetDao;

	@Override
	@Transactional
	public void removeAll(String... ids) {
		// Contents and their targets are removed together; if the second delete fails with a
		// runtime exception the first is rolled back too.
		removeByIds(ids);
		contentTargetDao.delete(Wrappers.<McMsgIntegrateContentTarget>lambdaQuery()
				.in(McMsgIntegrateContentTarget::getContentId, Arrays.asList(ids)));
	}

	@Override
	@Transactional
	public void sendContentById(String id) {
		McMsgIntegrateContent content = get(id);
		if (content == null) {
			throw new BaseException("消息内容不存在");
		}
		McMsgIntegrate integrate = content.convert2Integrate();
		integrate.setCreateTime(LocalDateTime.now());
		// The insert must run before the loop, since each target takes integrate.getId() as its
		// message ID.
		integrateDao.insert(integrate);
		// A content with no targets still produces a saved message, just with no target rows.
		for (McMsgIntegrateContentTarget contentTarget : contentTargetDao.selectList(Wrappers.<McMsgIntegrateContentTarget>lambdaQuery()
				.eq(McMsgIntegrateContentTarget::getContentId, id))) {
			McMsgIntegrateTarget target = new McMsgIntegrateTarget();
			target.setMsgId(integrate.getId());
			target.setTargetType(contentTarget.getTargetType());
			target.setTargetId(contentTarget.getTargetId());
			target.setTargetName(contentTarget.getTargetName());
			integrateTargetDao.insert(target);
		}
	}
}
