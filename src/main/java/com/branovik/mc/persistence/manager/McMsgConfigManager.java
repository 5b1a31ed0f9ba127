package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.vo.MsgConfigSend;

/**
 * 
 * <pre>
 * 描述：消息渠道配置 处理接口
 * </pre>
 */
public interface McMsgConfigManager extends BaseManager<McMsgConfig> {

	/**
	 * 按消息类型及编码获取渠道配置
	 * @param msgType 消息类型
	 * @param code 渠道编码
	 * @return 渠道配置，不存在时为null
	 */
	McMsgConfig getChannelForTypeAndCode(String msgType, String code);

	/**
	 * 获取该消息类型一个启用的渠道配置
	 * @param msgType 消息类型
	 * @return 渠道配置，不存在时为null
	 */
	McMsgConfig getUsableChannelForType(String msgType);

	/**
	 * 通过指定的渠道配置发送消息（放入用户消息队列）
	 * @param msgConfigSend 发送参数
	 */
	void sendMsg(MsgConfigSend msgConfigSend);
}
