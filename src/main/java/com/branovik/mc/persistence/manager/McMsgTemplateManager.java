package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.McMsgTemplate;

/**
 * 
 * <pre>
 * 描述：消息模板 处理接口
 * </pre>
 */
public interface McMsgTemplateManager extends BaseManager<McMsgTemplate> {

	/**
	 * 按编码获取模板
	 * @param code 模板编码
	 * @return 模板，不存在时为null
	 */
	McMsgTemplate getTemplateByCode(String code);
}
