/*
 * Posts sendMsg through MockMvc as system sysA, then checks what each channel type did by polling
 * the channel logs of the returned msgId. Every test first saves its own channel configs and
 * templates under IdWorker codes, most of them pointing at the HTTP services on
 * stubs.outside.port. A config code also serves as the profile that picks that channel in send.
 * Callbacks are caught by a local HttpServer, and console output by the output capture extension.
 */
package com.branovik.mc.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.branovik.mc.TestCalls.await;
import static com.branovik.mc.TestCalls.call;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.util.JsonUtil;
import com.branovik.mc.McTestBase;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.model.McMsgSendLog;
import com.branovik.mc.model.McMsgTemplate;
import com.branovik.mc.model.YzyUserRelation;
import com.branovik.mc.persistence.manager.McMsgChannelLogManager;
import com.branovik.mc.persistence.manager.McMsgConfigManager;
import com.branovik.mc.persistence.manager.McMsgSendLogManager;
import com.branovik.mc.persistence.manager.McMsgTemplateManager;
import com.branovik.mc.persistence.manager.YzyUserRelationManager;
import com.branovik.mc.service.model.MsgType;
import com.branovik.mc.service.model.MsgTypeInfo;
import com.branovik.mc.service.model.MsgUserInfo;
import com.branovik.mc.service.model.UserMessage;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 用户消息：sendMsg -> 队列 -> JmsUserMsgConsumer -> 各渠道处理器 -> 外部服务替身，渠道日志。
 */
@ExtendWith(OutputCaptureExtension.class)
class UserMessageSendTest extends McTestBase {

	/**
	 * Port of the outside HTTP services; host() and the configs' URLs are built on it.
	 */
	@Value("${stubs.outside.port}")
	int port;
	@Resource
	MockMvc mvc;
	@Resource
	McMsgConfigManager configManager;
	@Resource
	McMsgTemplateManager templateManager;
	@Resource
	McMsgChannelLogManager logManager;
	@Resource
	McMsgSendLogManager sendLogManager;
	@Resource
	YzyUserRelationManager relationManager;

	@Test
	void smsBatchTemplate() throws Exception {
		// Returns the new config's code, which is passed to send as the profile so this channel is
		// used.
		String code = config("sms", "apiUrl", host() + "/sysms/Sms_Send", "corpId", "10001", "loginName", "sy", "password", "sy-pass");
		// Batch template: both users share one log, with their mobiles joined by commas and name
		// taken from extVars.
		String msgId = send("sms", code, template("您好${name}", 1), null, null, user("alice"), user("bob"));
		assertSent(logs(msgId, 1).get(0), "13800000001,13800000002", "您好张三");
		// Found by the msgId inside its request. reqSys is the X-Account header, and receiver
		// lists the accounts.
		McMsgSendLog sendLog = sendLogManager.getOne(Wrappers.<McMsgSendLog>lambdaQuery().like(McMsgSendLog::getRequest, msgId));
		assertEquals("sysA", sendLog.getReqSys());
		assertEquals("alice,bob", sendLog.getReceiver());
		// 不存在的模板：按消息本身发送
		String noTemplate = send("sms", code, "missing", "会议", null, user("alice"));
		assertSent(logs(noTemplate, 1).get(0), "13800000001", "会议");
	}

	/** 非批量模板每个用户一条；只给账号时经用户中心查手机号；单个用户的属性可用于模板。 */
	@Test
	void sgSmsOnePerUser() throws Exception {
		String code = config("sgsms", "url", host() + "/sgsms", "username", "sg", "password", "sg-pass");
		String msgId = send("sgsms", code, template("${account}：${name}的会议", 0), null, null, user("alice"), user("bob"));
		List<McMsgChannelLog> logs = logs(msgId, 2);
		assertEquals(Set.of("13800000001", "13800000002"), logs.stream().map(McMsgChannelLog::getTargetUsers).collect(Collectors.toSet()));
		for (McMsgChannelLog log : logs) {
			String mobile = log.getTargetUsers();
			// The request holds the mobile, a bar, then the content. For example, 13800000001 is
			// alice, giving 13800000001|alice：张三的会议.
			assertSent(log, mobile, mobile + "|" + (mobile.endsWith("1") ? "alice" : "bob") + "：张三的会议");
		}
	}

	@Test
	void weChat() throws Exception {
		String wrongSecret = config("wechat", "appId", "wx-app", "appSecret", "wrong", "templateId", "tpl1");
		// With the bad appSecret the token request is refused, and that failure is logged before
		// the good config is tried.
		assertFailed(send("wechat", wrongSecret, template("{}", 1), null, null, user("alice")), "WeChat token refused");
		String code = config("wechat", "appId", "wx-app", "appSecret", "wx-secret", "templateId", "tpl1");
		String msgId = send("wechat", code, template("{\"first\":{\"value\":\"${name}\"}}", 1), null, null, user("alice"));
		// The target is alice's openid, and the template's first.value is filled with the name.
		assertSent(logs(msgId, 1).get(0), "alice-openid", "{\"value\":\"张三\"}");
	}

	/** 用户的typeIds优先于openid；只发给目标用户；同一企业换了secret的渠道用自己的token。 */
	@Test
	void wxEnterprise() throws Exception {
		String wrongSecret = config("wxenterprise", "corpId", "ww-corp", "secret", "wrong", "agentId", "1000002");
		assertFailed(send("wxenterprise", wrongSecret, template("{}", 1), null, null, user("alice")), "WeChat token refused");
		String code = config("wxenterprise", "corpId", "ww-corp", "secret", "ww-secret", "agentId", "1000002");
		MsgUserInfo bob = user("bob");
		bob.setTypeIds(Map.of(MsgType.WXENTERPRISE, "ww-bob"));
		String msgId = send("wxenterprise", code, template("${name}的待办", 1), null, null, user("alice"), bob);
		McMsgChannelLog log = logs(msgId, 1).get(0);
		// The log lists targets with commas, while touser joins them with a bar.
		assertSent(log, "alice-openid,ww-bob", "\"touser\":\"alice-openid|ww-bob\"");
		assertFalse(log.getRequest().contains("@all"), log.getRequest());
	}

	/** 按类型选渠道；回调地址收到msgId与结果，没有渠道时也收到。 */
	@Test
	void yzyByTypeWithCallback() throws Exception {
		// The account's yzy id becomes the expected target below.
		String account = yzyUser();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		BlockingQueue<String> callback = new LinkedBlockingQueue<>();
		server.createContext("/cb", ex -> {
			callback.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// -1 means no response body.
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		server.start();
		try {
			// No profile and no template: the channel is chosen by type and the content is sent as
			// text.
			String msgId = send("yzy", null, null, "会议通知", "http://127.0.0.1:" + server.getAddress().getPort() + "/cb", user(account));
			McMsgChannelLog log = logs(msgId, 1).get(0);
			assertEquals(configManager.getUsableChannelForType("yzy").getId(), log.getConfigId());
			assertSent(log, "yzy-" + account, "\"msgtype\":\"text\"");
			String body = callback.poll(10, TimeUnit.SECONDS);
			// A poll that times out gives null, so body.contains fails with NullPointerException.
			assertTrue(body.contains("\"msgId\":\"" + msgId + "\"") && body.contains("\"success\":true"), body);
			// No dingtalk channel is usable, yet the callback still arrives with success false.
			String noChannel = send("dingtalk", null, null, "你好", "http://127.0.0.1:" + server.getAddress().getPort() + "/cb", user("alice"));
			body = callback.poll(10, TimeUnit.SECONDS);
			assertTrue(body.contains("\"msgId\":\"" + noChannel + "\"") && body.contains("\"success\":false"), body);
		} finally {
			server.stop(0);
		}
	}

	/** 失败记入渠道日志；同一企业换了密钥的粤政易渠道不沿用旧的access_token；access_token不写入日志。 */
	@Test
	void failuresLogged(CapturedOutput output) throws Exception {
		String sms = config("sms", "apiUrl", host() + "/sysms/Sms_Send", "corpId", "10001", "loginName", "sy", "password", "wrong");
		String wrongPassword = send("sms", sms, null, "你好", null, user("alice"));
		// Fails with a reason that names ghost as unknown to this app.
		String unknownYzyUser = send("yzy", yzyConfig("yzy-corp", host(), "yzy-secret"), null, "你好", null, user("ghost"));
		// Disabled so later by-type lookups never pick its wrong corp, while its code still
		// selects it here as the profile.
		String wrongYzyCorp = send("yzy", disabled(yzyConfig("wrong-corp", host(), "yzy-secret")), null, "你好", null, user("ghost"));
		// Even without a channel a log is written, which assertFailed waits for.
		String noChannel = send("dingtalk", null, null, "你好", null, user("alice"));
		assertFailed(wrongPassword, "CorpID, LoginName or Password wrong");
		assertFailed(unknownYzyUser, "用户未同步到本系统或该应用不存在用户：ghost");
		assertFailed(wrongYzyCorp, "获取粤政易access_token失败");
		assertFailed(noChannel, "未找到可以用于发送的渠道！");
		String gateway = "http://localhost:" + port; // 别的测试不用的网关地址：access_token在此获取
		// The token request succeeds here and only the user fails, so the reason names ghost.
		assertFailed(send("yzy", disabled(yzyConfig("yzy-corp", gateway, "yzy-secret")), null, "你好", null, user("ghost")), "ghost");
		// The token reply fetched just before must not appear in the console output.
		assertFalse(output.getOut().contains("\"access_token\":\""));
		// Same corp and gateway with another secret, sent after a token for yzy-corp was got
		// there: the send must fail on its own token request.
		assertFailed(send("yzy", disabled(yzyConfig("yzy-corp", gateway, "wrong")), null, "你好", null, user("ghost")), "获取粤政易access_token失败");
	}

	private String host() {
		return "http://127.0.0.1:" + port;
	}

	/**
	 * params are key, value pairs, and an odd count throws ArrayIndexOutOfBoundsException. The
	 * unique code is used as the name and returned.
	 */
	private String config(String type, String... params) throws Exception {
		McMsgConfig config = new McMsgConfig();
		config.setCode(type + IdWorker.getIdStr());
		config.setName(config.getCode());
		config.setMsgType(type);
		Map<String, String> map = new HashMap<>();
		for (int i = 0; i < params.length; i += 2) {
			map.put(params[i], params[i + 1]);
		}
		config.setParams(JsonUtil.toJson(map));
		config.setStatus((short) 1);
		config.setRecLog((short) 1);
		configManager.create(config);
		return config.getCode();
	}

	/**
	 * The other settings are fixed. agentId 1000001 equals the appId that yzyUser gives its
	 * relations.
	 */
	private String yzyConfig(String corpId, String gateway, String corpSecret) throws Exception {
		return config("yzy", "host", gateway, "corpId", corpId, "corpSecret", corpSecret, "passId", "yzy-pass",
				"passToken", "yzy-pass-token", "agentId", "1000001");
	}

	/** 停用该渠道，按类型不会选到它。 */
	private String disabled(String code) {
		// Looks the config up under type yzy, so it is meant for codes made by yzyConfig.
		McMsgConfig config = configManager.getChannelForTypeAndCode("yzy", code);
		config.setStatus((short) 0);
		configManager.updateById(config);
		return code;
	}

	/** 一个有粤政易用户关系的账号，渠道按类型可选到。 */
	private String yzyUser() throws Exception {
		// Creates a config only when no yzy channel is usable by type; otherwise the earlier one
		// is reused.
		if (configManager.getUsableChannelForType("yzy") == null) {
			yzyConfig("yzy-corp", host(), "yzy-secret");
		}
		YzyUserRelation relation = new YzyUserRelation();
		relation.setAccount("u" + IdWorker.getIdStr());
		// The yzy id is "yzy-" plus the account, which yzyByTypeWithCallback checks as the target.
		relation.setYzyId("yzy-" + relation.getAccount());
		relation.setAppId("1000001");
		relationManager.save(relation);
		return relation.getAccount();
	}

	/**
	 * batch 1 sends one message to all users and 0 sends one per user; returns the unique template
	 * code.
	 */
	private String template(String content, int batch) {
		McMsgTemplate template = new McMsgTemplate();
		template.setCode("tpl" + IdWorker.getIdStr());
		template.setName("通知");
		template.setContent(content);
		template.setMsgUrl("http://127.0.0.1/todo");
		template.setIsBatch((short) batch);
		template.setStatus((short) 1);
		templateManager.create(template);
		return template.getCode();
	}

	private static MsgUserInfo user(String account) {
		return new MsgUserInfo(account);
	}

	/**
	 * profile is a config code, or null to choose by type. extVars always sets name to 张三, and the
	 * X-Account header becomes the send log's reqSys. The msgId is the response's message field.
	 * List.of rejects a null user.
	 */
	private String send(String type, String profile, String templateCode, String content, String callbackUrl, MsgUserInfo... users) throws Exception {
		MsgTypeInfo typeInfo = new MsgTypeInfo();
		typeInfo.setMsgType(type);
		typeInfo.setProfile(profile);
		typeInfo.setContent(content);
		UserMessage message = new UserMessage();
		message.setMsgTypes(List.of(typeInfo));
		message.setSendUsers(List.of(users));
		message.setTemplateCode(templateCode);
		message.setExtVars(Map.of("name", "张三"));
		message.setCallbackUrl(callbackUrl);
		return call(mvc, post("/openapi/msg/userService/v1/sendMsg").header("X-Account", "sysA").header("X-Fullname", "System A"), message)
				.path("message").asText();
	}

	/** 等待（至多10秒）该消息的渠道日志达到count条。 */
	private List<McMsgChannelLog> logs(String msgId, int count) throws InterruptedException {
		// Null tells await the logs are not all there yet.
		List<McMsgChannelLog> logs = await(() -> {
			List<McMsgChannelLog> list = logManager.list(Wrappers.<McMsgChannelLog>lambdaQuery().eq(McMsgChannelLog::getRequestId, msgId));
			return list.size() >= count ? list : null;
		});
		// More logs than count also fails.
		assertEquals(count, logs.size());
		return logs;
	}

	private static void assertSent(McMsgChannelLog log, String targetUsers, String request) {
		// The response is shown when the status is not 1.
		assertEquals((short) 1, log.getStatus(), log.getResponse());
		assertEquals(targetUsers, log.getTargetUsers());
		assertTrue(log.getRequest().contains(request), log.getRequest());
	}

	/**
	 * Expects exactly one log, with status 0 and the reason inside its response.
	 */
	private void assertFailed(String msgId, String reason) throws InterruptedException {
		McMsgChannelLog log = logs(msgId, 1).get(0);
		assertEquals((short) 0, log.getStatus());
		assertTrue(log.getResponse().contains(reason), log.getResponse());
	}
}
