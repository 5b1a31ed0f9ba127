/*
 * Runs each send, revoke and group-chat call under both URL prefixes, so the two controllers must
 * behave the same. kinds builds one request per message kind. sendEach performs them, checks that
 * each job's result lists the expected users, and returns the last job id for the revoke call. A
 * third test covers failures: rejected token credentials in YzySdk, a send naming no user, and an
 * upload with no file.
 */
package com.branovik.mc.controller;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.endsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.branovik.mc.McTestBase;
import com.branovik.mc.util.yzysdk.YzySdk;
import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.util.NestedServletException;

/**
 * 粤政易单聊消息与应用群聊：/yzy/... 与 /openapi/yzy/...，经网关替身。
 */
class YzyControllerTest extends McTestBase {

	/**
	 * Every test loops over both prefixes, so an endpoint missing under either one fails.
	 */
	private static final List<String> BASES = List.of("/yzy", "/openapi/yzy");

	@Resource
	MockMvc mvc;
	/**
	 * Gateway base url from the test profile, used to build a YzySdk directly.
	 */
	@Value("${yzy.base-url}")
	String baseUrl;

	@Test
	void sendsEachKindToTheUsersAndRevokes() throws Exception {
		for (String base : BASES) {
			// Direct sends name users as a comma list in userIds, while the news JSON body uses
			// touser with a pipe, alice|bob.
			String jobId = sendEach(base + "/msg", kinds(base + "/msg", "userIds", "alice,bob", "\"touser\":\"alice|bob\""), "alice", "bob");
			// Revoke takes the last job id that sendEach returned.
			mvc.perform(json(base + "/msg/revoke", "{\"jobid\":\"" + jobId + "\"}")).andExpect(content().string("ok"));
		}
	}

	@Test
	void appChatIsKeptSentToRevokedAndDismissed() throws Exception {
		for (String base : BASES) {
			String url = base + "/app-chat";
			// The chat id is built from the prefix: /yzy gives team-yzy and /openapi/yzy gives
			// team-openapi-yzy, so the two loop passes use different chats.
			String chatId = "team" + base.replace('/', '-');
			mvc.perform(json(url + "/create", "{\"chatid\":\"" + chatId + "\",\"name\":\"t1\",\"owner\":\"alice\",\"userlist\":[\"alice\",\"bob\"]}"))
					.andExpect(content().string(endsWith(chatId)));
			// bob is removed and carol added, so the members are alice and carol, and the later
			// sends must report those two.
			mvc.perform(json(url + "/update", "{\"chatid\":\"" + chatId + "\",\"name\":\"t2\",\"add_user_list\":[\"carol\"],\"del_user_list\":[\"bob\"]}"))
					.andExpect(content().string("ok"));
			mvc.perform(get(url + "/get").param("chat_id", chatId)).andExpect(jsonPath("$.chat_info.name").value("t2"))
					.andExpect(jsonPath("$.chat_info.userlist", containsInAnyOrder("alice", "carol")));
			String target = "\"chatid\":\"" + chatId + "\"";
			List<MockHttpServletRequestBuilder> sends = kinds(url, "chat_id", chatId, target);
			// Group chats also accept mpnews, which kinds does not build.
			sends.add(json(url + "/send/mpnews", "{" + target + ",\"msgtype\":\"mpnews\",\"mpnews\":{\"articles\":[{\"title\":\"t\",\"thumb_media_id\":\"m\",\"content\":\"c\"}]}}"));
			String jobId = sendEach(url, sends, "alice", "carol");
			// revokelist limits the revoke to carol.
			mvc.perform(json(url + "/revoke", "{\"jobid\":\"" + jobId + "\",\"revokelist\":[{\"userid\":\"carol\"}]}")).andExpect(content().string("ok"));
			mvc.perform(post(url + "/dismiss").param("chat_id", chatId)).andExpect(content().string("ok"));
			// Once the chat is dismissed, getting it fails inside the controller. MockMvc wraps
			// that failure in NestedServletException, whose cause holds the message.
			Throwable gone = assertThrows(NestedServletException.class, () -> mvc.perform(get(url + "/get").param("chat_id", chatId))).getCause();
			assertTrue(gone.getMessage().startsWith("获取群聊信息失败"));
		}
	}

	@Test
	void refusedTokenSendOrMissingUploadIsAnError() throws Exception {
		// Each pair spoils one credential, first the corp secret and then the pass token, and
		// either one makes the token request fail.
		for (String[] wrong : new String[][] { { "wrong-secret", "yzy-pass-token" }, { "yzy-secret", "wrong-pass-token" } }) {
			YzySdk sdk = new YzySdk("yzy-corp", wrong[0], "1000001", "yzy-pass", wrong[1], baseUrl);
			assertTrue(assertThrows(Exception.class, sdk::getAccessToken).getMessage().startsWith("access_token获取失败"));
		}
		// A userIds value of only a comma carries no user id, and the push fails.
		Throwable refused = assertThrows(NestedServletException.class, () -> mvc.perform(post("/yzy/msg/send/text").param("userIds", ",").param("msg", "hi"))).getCause();
		assertTrue(refused.getMessage().startsWith("消息推送失败"));
		// Posting to the image endpoint without a file part fails with IllegalArgumentException.
		Throwable missing = assertThrows(NestedServletException.class, () -> mvc.perform(multipart("/openapi/yzy/msg/send/image").param("userIds", "alice"))).getCause();
		assertInstanceOf(IllegalArgumentException.class, missing);
		assertEquals("上传的文件为空", missing.getMessage());
	}

	/** 每种消息各一个请求：文本、卡片、图文及四种上传文件的消息 */
	private static List<MockHttpServletRequestBuilder> kinds(String url, String param, String value, String newsTarget) {
		// The list is mutable so callers can append more kinds, as the group-chat test does with
		// mpnews.
		List<MockHttpServletRequestBuilder> sends = new ArrayList<>(List.of(post(url + "/send/text").param("msg", "hi"),
				multipart(url + "/send/text-card").param("title", "t").param("description", "d").param("url", "http://x"),
				json(url + "/send/news", "{" + newsTarget + ",\"msgtype\":\"news\",\"news\":{\"articles\":[{\"title\":\"t\",\"url\":\"http://x\"}]}}")));
		// Each upload kind posts a two-byte file in a part named after the kind, such as image.
		for (String kind : List.of("image", "voice", "video", "file")) {
			sends.add(multipart(url + "/send/" + kind).file(kind, new byte[] { 1, 2 }).param("title", "t"));
		}
		// Every request gets the same target parameter, for example userIds=alice,bob or
		// chat_id=team-yzy.
		sends.forEach(send -> send.param(param, value));
		return sends;
	}

	/** 逐个发送，各自的任务结果列出这些接收人；返回最后的任务id */
	private String sendEach(String url, List<MockHttpServletRequestBuilder> sends, String... users) throws Exception {
		String jobId = null;
		for (MockHttpServletRequestBuilder send : sends) {
			String message = JsonPath.read(mvc.perform(send).andExpect(status().isOk()).andReturn().getResponse()
					.getContentAsString(StandardCharsets.UTF_8), "$.message");
			// The job id is the text after job_id: in the message; 7 is the length of job_id:.
			jobId = message.substring(message.indexOf("job_id:") + 7);
			// containsInAnyOrder requires exactly these users, with none extra and none missing.
			mvc.perform(get(url + "/batch/getResult").param("job_id", jobId)).andExpect(jsonPath("$.result[*].userid", containsInAnyOrder(users)));
		}
		return jobId;
	}

	private static MockHttpServletRequestBuilder json(String url, String body) {
		return post(url).contentType(MediaType.APPLICATION_JSON).content(body);
	}
}
