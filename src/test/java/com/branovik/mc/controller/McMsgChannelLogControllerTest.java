/*
 * Runs one round trip over the channel-log REST endpoints through MockMvc: save a log under a
 * fresh request id, find it with a requestId filter, update its status, read it back, then delete
 * it.
 */
package com.branovik.mc.controller;

import static com.branovik.mc.TestCalls.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.branovik.mc.McTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;

class McMsgChannelLogControllerTest extends McTestBase {

	@Resource
	MockMvc mvc;

	/** 保存、条件查询、详情、更新、删除。 */
	@Test
	void crud() throws Exception {
		String requestId = IdWorker.getIdStr();
		// The filter matches only this run's request id, so rows written by other tests in the
		// shared database cannot change the counts.
		Map<String, Object> filter = Map.of("querys", List.of(Map.of("property", "requestId", "value", requestId)));
		assertEquals("添加渠道消息日志成功", call(mvc, post("/msg/mcMsgChannelLog/v1/save"),
				Map.of("requestId", requestId, "msgType", "sms", "status", 0)).path("message").asText());
		JsonNode rows = call(mvc, post("/msg/mcMsgChannelLog/v1/listJson"), filter).path("rows");
		assertEquals(1, rows.size());
		String id = rows.get(0).path("id").asText();
		// Passing the existing id makes save update that row, so status goes from 0 to 1, which
		// the getJson read then confirms.
		call(mvc, post("/msg/mcMsgChannelLog/v1/save"), Map.of("id", id, "requestId", requestId, "status", 1));
		assertEquals(1, call(mvc, get("/msg/mcMsgChannelLog/v1/getJson").param("id", id), null).path("status").asInt());
		call(mvc, delete("/msg/mcMsgChannelLog/v1/remove").param("ids", id), null);
		// Checks total rather than rows, so the removal is confirmed by the filter finding
		// nothing.
		assertEquals(0, call(mvc, post("/msg/mcMsgChannelLog/v1/listJson"), filter).path("total").asInt());
	}
}
