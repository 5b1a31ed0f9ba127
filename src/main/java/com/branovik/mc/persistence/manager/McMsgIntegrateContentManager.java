package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.McMsgIntegrateContent;

/**
 * 
 * <pre>
 * 描述：消息内容 处理接口
 * </pre>
 */
public interface McMsgIntegrateContentManager extends BaseManager<McMsgIntegrateContent> {

	/**
	 * 删除消息内容及其发送目标
	 * @param ids 消息内容ID
	 */
	void removeAll(String... ids);

	/**
	 * 发送消息内容：按内容类型生成消息，内容的每个目标生成一条消息目标
	 * @param id 消息内容ID
	 */
	void sendContentById(String id);
}
