/*
 * Checks the open query endpoints under /openapi/msg, which limit results to the calling system
 * named in the X-System-Code header. Each test writes its own rows through the managers under a
 * fresh id, queries them through open, and compares the sorted set of one field across the
 * returned rows.
 */
package com.branovik.mc.controller.open;

import static com.branovik.mc.TestCalls.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.branovik.mc.McTestBase;
import com.branovik.mc.model.McMsgSendLog;
import com.branovik.mc.model.McMsgTemplate;
import com.branovik.mc.model.McUserGroup;
import com.branovik.mc.model.McUserGroupRel;
import com.branovik.mc.persistence.manager.McMsgSendLogManager;
import com.branovik.mc.persistence.manager.McMsgTemplateManager;
import com.branovik.mc.persistence.manager.McUserGroupManager;
import com.branovik.mc.persistence.manager.McUserGroupRelManager;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;
import java.util.TreeSet;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** 对外查询；调用系统sysA的分类为t1（stubs.portal.sys-types），alice为u1、bob为u2。 */
class UserGroupOpenControllerTest extends McTestBase {

	@Resource
	MockMvc mvc;
	@Resource
	McUserGroupManager groupManager;
	@Resource
	McUserGroupRelManager relManager;
	@Resource
	McMsgTemplateManager templateManager;
	@Resource
	McMsgSendLogManager sendLogManager;

	/** 本系统分类的群组；给了account时只有公开的和该用户建的；不存在的用户被拒绝。 */
	@Test
	void userGroupPage() throws Exception {
		String name = groups();
		// Without an account, all three t1 groups come back, and other, typed t9, is left out.
		assertEquals("[alice, bob, pub]", values(open("userGroup/v1/page", Map.of("name", name), "sysA"), "key"));
		// alice maps to u1, so she sees the public pub and her own group, but not bob's private
		// one.
		assertEquals("[alice, pub]", values(open("userGroup/v1/page", Map.of("name", name, "account", "alice"), "sysA"), "key"));
		Exception e = assertThrows(Exception.class, () -> open("userGroup/v1/page", Map.of("name", name, "account", "ghost"), "sysA"));
		// An unknown account fails in the controller, and the message is on the cause of the
		// wrapped exception.
		assertEquals("不存在改用户", e.getCause().getMessage());
	}

	/** 成员只来自该账号可见的群组。 */
	@Test
	void userGroupUsers() throws Exception {
		String name = groups();
		// Members come only from groups that alice can see. Each group's one member has the group
		// key as account, which gives alice and pub.
		assertEquals("[alice, pub]", values(open("userGroup/v1/users", Map.of("userName", name, "createAccount", "alice"), "sysA"), "account"));
	}

	/** 只有调用系统分类下的模板。 */
	@Test
	void templatePage() throws Exception {
		String code = IdWorker.getIdStr();
		template(code + "a", "t1");
		template(code + "b", "t9");
		assertEquals(1, open("template/v1/page", Map.of("code", code + "a"), "sysA").path("total").asInt());
		// Only t1 is sysA's type, so the t9 template yields a total of 0.
		assertEquals(0, open("template/v1/page", Map.of("code", code + "b"), "sysA").path("total").asInt());
	}

	/** 只有调用系统的发送日志，没有系统编码时没有。 */
	@Test
	void sendLogPage() throws Exception {
		String title = IdWorker.getIdStr();
		for (String sys : new String[] { "sysA", "sysB" }) {
			McMsgSendLog log = new McMsgSendLog();
			log.setTitle(title);
			log.setReqSys(sys);
			sendLogManager.create(log);
		}
		// Both logs share the title, but sysA gets only the one whose reqSys is sysA.
		assertEquals("[sysA]", values(open("log/v1/page", Map.of("title", title), "sysA"), "reqSys"));
		assertEquals(0, open("log/v1/page", Map.of("title", title), null).path("total").asInt());
	}

	private JsonNode open(String path, Object body, String systemCode) throws Exception {
		MockHttpServletRequestBuilder request = post("/openapi/msg/" + path);
		// A null system code sends no header at all, which the sendLogPage test relies on.
		if (systemCode != null) {
			request.header("X-System-Code", systemCode);
		}
		return call(mvc, request, body);
	}

	private static String values(JsonNode page, String field) {
		// A TreeSet sorts and removes duplicates, so the string does not depend on row order, for
		// example [alice, pub].
		TreeSet<String> values = new TreeSet<>();
		page.path("rows").forEach(row -> values.add(row.path(field).asText()));
		return values.toString();
	}

	/** 四个同名群组（key: pub公开, alice为u1私有, bob为u2私有, other为其他分类），各有一个以key为账号的成员。 */
	private String groups() {
		String name = IdWorker.getIdStr();
		// Each row gives key, typeId, publish flag (1 public, 0 private) and creator; only the t1
		// rows belong to sysA.
		String[][] groups = { { "pub", "t1", "1", "u2" }, { "alice", "t1", "0", "u1" }, { "bob", "t1", "0", "u2" }, { "other", "t9", "1", "u1" } };
		for (String[] g : groups) {
			McUserGroup group = new McUserGroup();
			group.setKey(g[0]);
			group.setName(name);
			group.setTypeId(g[1]);
			group.setPublish(Integer.valueOf(g[2]));
			group.setCreateBy(g[3]);
			groupManager.create(group);
			McUserGroupRel rel = new McUserGroupRel();
			rel.setGroupId(group.getId());
			// The member's account equals the group key, so a member query shows which groups were
			// visible.
			rel.setAccount(g[0]);
			rel.setUserName(name);
			relManager.create(rel);
		}
		return name;
	}

	private void template(String code, String typeId) {
		McMsgTemplate template = new McMsgTemplate();
		template.setCode(code);
		template.setTypeId(typeId);
		templateManager.create(template);
	}
}
