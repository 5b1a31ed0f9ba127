/*
 * Exercises message content end to end. It saves a content, attaches targets one at a time and in
 * a batch, sends it, and checks the generated message and its targets. It then removes the content
 * together with its targets. A second content without a type checks that sending still succeeds.
 */
package com.branovik.mc.controller;

import static com.branovik.mc.TestCalls.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.mc.McTestBase;
import com.branovik.mc.model.McMsgIntegrate;
import com.branovik.mc.model.McMsgIntegrateContent;
import com.branovik.mc.model.McMsgIntegrateContentTarget;
import com.branovik.mc.model.McMsgIntegrateTarget;
import com.branovik.mc.persistence.dao.McMsgIntegrateDao;
import com.branovik.mc.persistence.dao.McMsgIntegrateTargetDao;
import com.branovik.mc.persistence.manager.McMsgIntegrateContentManager;
import com.branovik.mc.persistence.manager.McMsgIntegrateContentTargetManager;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;

class McMsgIntegrateContentControllerTest extends McTestBase {

	@Resource
	MockMvc mvc;
	@Resource
	McMsgIntegrateContentManager contentManager;
	@Resource
	McMsgIntegrateContentTargetManager contentTargetManager;
	@Resource
	McMsgIntegrateDao integrateDao;
	@Resource
	McMsgIntegrateTargetDao integrateTargetDao;

	/** 保存内容与目标，发送生成该类型的消息及每个目标，删除内容连同目标。 */
	@Test
	void saveSendRemove() throws Exception {
		String title = IdWorker.getIdStr();
		call(mvc, post("/msg/mcMsgIntegrateContent/v1/save"), Map.of("title", title, "content", "正文", "type", McMsgIntegrateContent.SYSMSG));
		// The content's id is looked up by its unique title.
		String id = contentManager.getOne(Wrappers.<McMsgIntegrateContent>lambdaQuery().eq(McMsgIntegrateContent::getTitle, title)).getId();
		call(mvc, post("/msg/mcMsgIntegrateContentTarget/v1/save"), Map.of("contentId", id, "targetType", "user", "targetId", "u1"));
		// The batch endpoint takes a JSON list, here adding user u2 and org o1 after u1.
		call(mvc, post("/msg/mcMsgIntegrateContentTarget/v1/addTargets"), List.of(Map.of("contentId", id, "targetType", "user", "targetId", "u2"),
				Map.of("contentId", id, "targetType", "org", "targetId", "o1")));
		// Sending creates one integrated message of the content's type, plus one message target
		// for each content target.
		assertEquals("发送消息成功", call(mvc, post("/msg/mcMsgIntegrateContent/v1/send"), Map.of("id", id)).path("message").asText());
		McMsgIntegrate msg = integrateDao.selectOne(Wrappers.<McMsgIntegrate>lambdaQuery().eq(McMsgIntegrate::getTitle, title));
		// The SYSMSG constant ends up as msgType sysmsg on the generated message.
		assertEquals("sysmsg", msg.getMsgType());
		// Three content targets (u1, u2, o1) must produce exactly those three target ids.
		// Comparing sets ignores order.
		assertEquals(Set.of("u1", "u2", "o1"), integrateTargetDao.selectList(Wrappers.<McMsgIntegrateTarget>lambdaQuery()
				.eq(McMsgIntegrateTarget::getMsgId, msg.getId())).stream().map(McMsgIntegrateTarget::getTargetId).collect(Collectors.toSet()));
		call(mvc, delete("/msg/mcMsgIntegrateContent/v1/remove").param("ids", id), null);
		assertNull(contentManager.get(id));
		// Removal also deletes every content target that points at the content, so none are left
		// to count.
		assertEquals(0, contentTargetManager.count(Wrappers.<McMsgIntegrateContentTarget>lambdaQuery().eq(McMsgIntegrateContentTarget::getContentId, id)));
		// 未设类型的内容也能发送，类型为空
		call(mvc, post("/msg/mcMsgIntegrateContent/v1/save"), Map.of("title", title + "x", "content", "正文"));
		String untyped = contentManager.getOne(Wrappers.<McMsgIntegrateContent>lambdaQuery().eq(McMsgIntegrateContent::getTitle, title + "x")).getId();
		assertEquals("发送消息成功", call(mvc, post("/msg/mcMsgIntegrateContent/v1/send"), Map.of("id", untyped)).path("message").asText());
	}
}
