package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.McMsgIntegrateContentTarget;

import java.util.List;

/**
 * 
 * <pre>
 * 描述：消息内容的发送目标 处理接口
 * </pre>
 */
public interface McMsgIntegrateContentTargetManager extends BaseManager<McMsgIntegrateContentTarget> {

	/**
	 * 批量添加发送目标
	 * @param targets 发送目标
	 */
	void addTargets(List<McMsgIntegrateContentTarget> targets);
}
