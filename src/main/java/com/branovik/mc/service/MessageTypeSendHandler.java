/*
 * Defines the contract of one sender per message type, plus shared helpers. Implementations report
 * their MsgType and alias and send a message with a channel configuration, filling a channel log.
 * The helpers fill in target user data from the user center, copy user fields into the message's
 * extVars, and substitute ${name} placeholders in content from those vars, so vars must be filled
 * before parseParam runs.
 */
package com.branovik.mc.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.service.model.MsgType;
import com.branovik.mc.service.model.MsgUserInfo;
import com.branovik.mc.service.model.UserChannelMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息类型发送处理器，每种消息渠道一个实现（Spring bean）。
 */
public interface MessageTypeSendHandler {

	/**
	 * 处理器对应的消息类型。
	 */
	MsgType getMsgType();

	/**
	 * 处理器标识，渠道配置参数handler可指定。
	 */
	String getHandlerAlias();

	/**
	 * 按渠道配置发送消息，发送情况记入日志。
	 * @return 是否发送成功
	 */
	boolean sendMessage(McMsgConfig config, UserChannelMessage message, McMsgChannelLog log) throws Exception;

	/**
	 * 用户在本消息类型下的标识（typeIds中的值）。
	 */
	default String getMsgTypeUserId(MsgUserInfo userInfo) {
		if (userInfo == null || userInfo.getTypeIds() == null) {
			return null;
		}
		// typeIds is keyed by MsgType; a user with no entry for this handler's type gets null.
		return userInfo.getTypeIds().get(getMsgType());
	}

	/**
	 * 从用户中心补全目标用户的信息，第一个用户作为消息的sendUser，其属性放入extVars。
	 */
	default void putUserInfoToVars(UCFeignService ucFeignService, UserChannelMessage message) {
		if (BeanUtils.isEmpty(message.getTargetUsers())) {
			return;
		}
		if (message.getExtVars() == null) {
			message.setExtVars(new HashMap<>());
		}
		for (MsgUserInfo user : message.getTargetUsers()) {
			if (StringUtil.isEmpty(user.getAccount())) {
				continue;
			}
			// One user-center call is made per target with an account; only empty fields are
			// filled from the result.
			JsonNode node = ucFeignService.getUser(user.getAccount(), "");
			if (StringUtil.isEmpty(user.getUserId())) {
				user.setUserId(JsonUtil.getString(node, "id"));
			}
			if (StringUtil.isEmpty(user.getMobile())) {
				user.setMobile(JsonUtil.getString(node, "mobile"));
			}
			if (StringUtil.isEmpty(user.getEmail())) {
				user.setEmail(JsonUtil.getString(node, "email"));
			}
			if (StringUtil.isEmpty(user.getOpenid())) {
				user.setOpenid(JsonUtil.getString(node, "openid"));
			}
			// Identity check: only the first target's remote record is copied into extVars, and
			// putIfAbsent keeps values already there.
			if (user == message.getTargetUsers().get(0)) {
				node.fields().forEachRemaining(e -> message.getExtVars().putIfAbsent(e.getKey(), e.getValue().asText()));
			}
		}
		// The first target becomes sendUser even when it had no account and was skipped above.
		message.setSendUser(message.getTargetUsers().get(0));
		putUserFields(message.getSendUser(), message.getExtVars());
	}

	/**
	 * 只有一个目标用户时，把该用户的属性放入extVars，供模板使用。
	 */
	default void prepareCustomVars(McMsgConfig config, UserChannelMessage message) {
		// Runs only for exactly one target; zero or several targets leave extVars untouched.
		if (message.getTargetUsers() == null || message.getTargetUsers().size() != 1) {
			return;
		}
		if (message.getExtVars() == null) {
			message.setExtVars(new HashMap<>());
		}
		putUserFields(message.getTargetUsers().get(0), message.getExtVars());
	}

	/**
	 * 用extVars中的变量替换内容中的${name}，没有的变量保持原样。
	 */
	default String parseParam(String content, UserChannelMessage message) {
		Map<String, Object> vars = message.getExtVars() == null ? Collections.emptyMap() : message.getExtVars();
		// Only word characters are matched, e.g. with name=Li, "Hi ${name} ${x}" becomes "Hi Li
		// ${x}"; quoteReplacement keeps any $ or \ in values literal.
		return Pattern.compile("\\$\\{(\\w+)}").matcher(content).replaceAll(r -> {
			Object value = vars.get(r.group(1));
			return Matcher.quoteReplacement(value == null ? r.group() : value.toString());
		});
	}

	private static void putUserFields(MsgUserInfo user, Map<String, Object> vars) {
		Map<String, String> fields = new HashMap<>();
		fields.put("account", user.getAccount());
		fields.put("userId", user.getUserId());
		fields.put("mobile", user.getMobile());
		fields.put("email", user.getEmail());
		fields.put("openid", user.getOpenid());
		fields.forEach((k, v) -> {
			// Null fields are skipped and existing keys are kept.
			if (v != null) {
				vars.putIfAbsent(k, v);
			}
		});
	}
}
