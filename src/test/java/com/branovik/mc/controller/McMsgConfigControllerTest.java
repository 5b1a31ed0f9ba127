/*
 * Tests the channel-config endpoints. One test covers CRUD with a duplicate-code check; the other
 * sends a message and sees its delivery, which happens asynchronously through JMS, in the channel
 * log. The save helper posts a config and then resolves its id by code, because the other calls
 * need that id.
 */
package com.branovik.mc.controller;

import static com.branovik.mc.TestCalls.await;
import static com.branovik.mc.TestCalls.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.util.JsonUtil;
import com.branovik.mc.McTestBase;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.persistence.manager.McMsgChannelLogManager;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;

class McMsgConfigControllerTest extends McTestBase {

	@Resource
	MockMvc mvc;
	@Resource
	McMsgChannelLogManager logManager;

	/** 保存、条件分页、详情、按编码、状态、删除；重复编码被拒绝。 */
	@Test
	void crud() throws Exception {
		String name = IdWorker.getIdStr();
		// Codes and names come from a fresh IdWorker id, so they do not clash with rows other
		// tests leave in the shared database.
		String id = save(name + "a", name, "sms", "{}");
		save(name + "b", name + "2", "sms", "{}");
		// Reusing code name+"a" is rejected. MockMvc wraps the controller's exception, so the
		// message is read from the cause.
		Exception e = assertThrows(Exception.class, () -> save(name + "a", "x", "sms", "{}"));
		assertEquals("编码已存在", e.getCause().getMessage());
		// The LIKE on NAME_ matches both configs (name and name+"2"), so total is 2 while pageSize
		// 1 returns a single row.
		JsonNode page = call(mvc, post("/msg/mcMsgConfig/v1/listJson"), Map.of("pageSize", 1,
				"querys", List.of(Map.of("property", "NAME_", "value", name, "operation", "LIKE"))));
		assertEquals(2, page.path("total").asInt());
		assertEquals(1, page.path("rows").size());
		assertEquals("修改状态成功", call(mvc, post("/msg/mcMsgConfig/v1/status"), Map.of("id", id, "status", 0)).path("message").asText());
		assertEquals(0, call(mvc, get("/msg/mcMsgConfig/v1/getJson").param("id", id), null).path("status").asInt());
		call(mvc, delete("/msg/mcMsgConfig/v1/remove").param("ids", id), null);
		// After removal, getJson answers with an empty body, which call turns into {} of size 0.
		assertEquals(0, call(mvc, get("/msg/mcMsgConfig/v1/getJson").param("id", id), null).size());
	}

	/** send：按渠道配置发往用户消息队列，由该渠道的处理器发送并留下渠道日志；链接地址随消息带到渠道。 */
	@Test
	void send() throws Exception {
		String code = IdWorker.getIdStr();
		// params carries the credentials and template id that the wechat handler reads.
		String id = save(code, "公众号", "wechat", JsonUtil.toJson(Map.of("appId", "wx-app", "appSecret", "wx-secret", "templateId", "tpl1")));
		assertEquals("发送成功", call(mvc, post("/msg/mcMsgConfig/v1/send"), Map.of("code", code, "title", "标题", "content", "{\"first\":{\"value\":\"x\"}}",
				"url", "http://portal/z", "targetUsers", List.of(Map.of("account", "alice")))).path("message").asText());
		// The send call only queues the message; await polls for up to 10 s until the handler has
		// written a log row for this config id.
		McMsgChannelLog log = await(() -> logManager.getOne(Wrappers.<McMsgChannelLog>lambdaQuery().eq(McMsgChannelLog::getConfigId, id)));
		// The log records the resolved channel user id, alice-openid, not the account alice.
		assertEquals("alice-openid", log.getTargetUsers());
		assertEquals("标题", log.getTitle());
		assertEquals((short) 1, log.getStatus());
		// The url travels with the message and shows up URL-encoded as redirect_uri in the
		// recorded request.
		assertTrue(log.getRequest().contains("redirect_uri=http%3A%2F%2Fportal%2Fz"), log.getRequest());
	}

	private String save(String code, String name, String msgType, String params) throws Exception {
		call(mvc, post("/msg/mcMsgConfig/v1/save"), Map.of("code", code, "name", name, "msgType", msgType, "params", params, "status", 1, "recLog", 1));
		// getByCode returns the config under value, so the id is read from value.id.
		return call(mvc, get("/msg/mcMsgConfig/v1/getByCode").param("code", code), null).path("value").path("id").asText();
	}
}
