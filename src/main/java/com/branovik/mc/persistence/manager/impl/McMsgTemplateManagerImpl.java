/*
 * Looks up message templates by code through MyBatis-Plus.
 */
package com.branovik.mc.persistence.manager.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.McMsgTemplate;
import com.branovik.mc.persistence.dao.McMsgTemplateDao;
import com.branovik.mc.persistence.manager.McMsgTemplateManager;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：消息模板 处理实现类
 * </pre>
 */
@Service
public class McMsgTemplateManagerImpl extends BaseManagerImpl<McMsgTemplateDao, McMsgTemplate> implements McMsgTemplateManager {

	@Override
	public McMsgTemplate getTemplateByCode(String code) {
		// With false, duplicate codes do not throw: one matching template is returned, and null
		// when none matches.
		return getOne(Wrappers.<McMsgTemplate>lambdaQuery().eq(McMsgTemplate::getCode, code), false);
	}
}
