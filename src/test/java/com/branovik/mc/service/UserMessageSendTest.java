package com.branovik.mc.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 用户消息：sendMsg -> 队列 -> JmsUserMsgConsumer -> 各渠道处理器 -> 外部服务替身，渠道日志。
 */
class UserMessageSendTest extends McTestBase {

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
		String code = config("sms", "apiUrl", host() + "/sysms/Sms_Send", "corpId", "10001", "loginName", "sy", "password", "sy-pass");
		String msgId = send("sms", code, template("您好${name}", 1), null, null, user("alice"), user("bob"));
		assertSent(logs(msgId, 1).get(0), "13800000001,13800000002", "您好张三");
		McMsgSendLog sendLog = sendLogManager.getOne(Wrappers.<McMsgSendLog>lambdaQuery().like(McMsgSendLog::getRequest, msgId));
		assertEquals("sysA", sendLog.getReqSys());
		assertEquals("alice,bob", sendLog.getReceiver());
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
			assertSent(log, mobile, mobile + "|" + (mobile.endsWith("1") ? "alice" : "bob") + "：张三的会议");
		}
	}

	@Test
	void weChat() throws Exception {
		String code = config("wechat", "appId", "wx-app", "appSecret", "wx-secret", "templateId", "tpl1");
		String msgId = send("wechat", code, template("{\"first\":{\"value\":\"${name}\"}}", 1), null, null, user("alice"));
		assertSent(logs(msgId, 1).get(0), "alice-openid", "{\"value\":\"张三\"}");
	}

	/** 用户的typeIds优先于openid。 */
	@Test
	void wxEnterprise() throws Exception {
		String code = config("wxenterprise", "corpId", "ww-corp", "secret", "ww-secret", "agentId", "1000002");
		MsgUserInfo bob = user("bob");
		bob.setTypeIds(Map.of(MsgType.WXENTERPRISE, "ww-bob"));
		String msgId = send("wxenterprise", code, template("${name}的待办", 1), null, null, user("alice"), bob);
		assertSent(logs(msgId, 1).get(0), "alice-openid,ww-bob", "\"touser\":\"alice-openid|ww-bob\"");
	}

	/** 按类型选渠道；回调地址收到msgId与结果。 */
	@Test
	void yzyByTypeWithCallback() throws Exception {
		String account = yzyUser();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		CompletableFuture<String> callback = new CompletableFuture<>();
		server.createContext("/cb", ex -> {
			callback.complete(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		server.start();
		try {
			String msgId = send("yzy", null, null, "会议通知", "http://127.0.0.1:" + server.getAddress().getPort() + "/cb", user(account));
			McMsgChannelLog log = logs(msgId, 1).get(0);
			assertEquals(configManager.getUsableChannelForType("yzy").getId(), log.getConfigId());
			assertSent(log, "yzy-" + account, "\"msgtype\":\"text\"");
			String body = callback.get(10, TimeUnit.SECONDS);
			assertTrue(body.contains("\"msgId\":\"" + msgId + "\"") && body.contains("\"success\":true"), body);
		} finally {
			server.stop(0);
		}
	}

	@Test
	void failuresLogged() throws Exception {
		String sms = config("sms", "apiUrl", host() + "/sysms/Sms_Send", "corpId", "10001", "loginName", "sy", "password", "wrong");
		String wrongPassword = send("sms", sms, null, "你好", null, user("alice"));
		String unknownYzyUser = send("yzy", yzyConfig("yzy-corp"), null, "你好", null, user("ghost"));
		McMsgConfig wrongCorp = configManager.getChannelForTypeAndCode("yzy", yzyConfig("wrong-corp"));
		wrongCorp.setStatus((short) 0);
		configManager.updateById(wrongCorp);
		String wrongYzyCorp = send("yzy", wrongCorp.getCode(), null, "你好", null, user("ghost"));
		String noChannel = send("dingtalk", null, null, "你好", null, user("alice"));
		assertFailed(wrongPassword, "CorpID, LoginName or Password wrong");
		assertFailed(unknownYzyUser, "用户未同步到本系统或该应用不存在用户：ghost");
		assertFailed(wrongYzyCorp, "获取粤政易access_token失败");
		assertFailed(noChannel, "未找到可以用于发送的渠道！");
	}

	private String host() {
		return "http://127.0.0.1:" + port;
	}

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

	private String yzyConfig(String corpId) throws Exception {
		return config("yzy", "host", host(), "corpId", corpId, "corpSecret", "yzy-secret", "passId", "yzy-pass",
				"passToken", "yzy-pass-token", "agentId", "1000001");
	}

	/** 一个有粤政易用户关系的账号，渠道按类型可选到。 */
	private String yzyUser() throws Exception {
		if (configManager.getUsableChannelForType("yzy") == null) {
			yzyConfig("yzy-corp");
		}
		YzyUserRelation relation = new YzyUserRelation();
		relation.setAccount("u" + IdWorker.getIdStr());
		relation.setYzyId("yzy-" + relation.getAccount());
		relation.setAppId("1000001");
		relationManager.save(relation);
		return relation.getAccount();
	}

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
		List<McMsgChannelLog> logs = await(() -> {
			List<McMsgChannelLog> list = logManager.list(Wrappers.<McMsgChannelLog>lambdaQuery().eq(McMsgChannelLog::getRequestId, msgId));
			return list.size() >= count ? list : null;
		});
		assertEquals(count, logs.size());
		return logs;
	}

	private static void assertSent(McMsgChannelLog log, String targetUsers, String request) {
		assertEquals((short) 1, log.getStatus(), log.getResponse());
		assertEquals(targetUsers, log.getTargetUsers());
		assertTrue(log.getRequest().contains(request), log.getRequest());
	}

	private void assertFailed(String msgId, String reason) throws InterruptedException {
		McMsgChannelLog log = logs(msgId, 1).get(0);
		assertEquals((short) 0, log.getStatus());
		assertTrue(log.getResponse().contains(reason), log.getResponse());
	}
}
