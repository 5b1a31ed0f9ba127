package com.branovik.stubs.outside;

import cn.hutool.crypto.SecureUtil;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * Stands in for the Yzy (粤政易) gateway under /ebus/yzyapi/cgi-bin/: checks the x-tif-* signature
 * (sha256 of timestamp + passToken + nonce + timestamp, upper case) on every call, issues access tokens
 * for the accepted corp id and secret, and keeps uploads, message jobs and app chats in memory.
 * Every answer is JSON with errcode/errmsg, made from what was sent.
 */
public class YzyGateway implements HttpHandler {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private final String corpId;
	private final String corpSecret;
	private final String passId;
	private final String passToken;
	private final AtomicLong ids = new AtomicLong();
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();
	private final Map<String, byte[]> media = new ConcurrentHashMap<>();
	private final Map<String, Job> jobs = new ConcurrentHashMap<>();
	private final Map<String, ObjectNode> chats = new ConcurrentHashMap<>();

	/** A send: the API that made it and its recipients. */
	private record Job(String api, List<String> users) {
	}

	public YzyGateway(String corpId, String corpSecret, String passId, String passToken) {
		this.corpId = corpId;
		this.corpSecret = corpSecret;
		this.passId = passId;
		this.passToken = passToken;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try (exchange) {
			ObjectNode answer;
			try {
				answer = answer(exchange);
			} catch (Exception e) {
				answer = error(-1, String.valueOf(e));
			}
			byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
		}
	}

	private ObjectNode answer(HttpExchange exchange) throws IOException {
		Headers headers = exchange.getRequestHeaders();
		String timestamp = headers.getFirst("x-tif-timestamp");
		String nonce = headers.getFirst("x-tif-nonce");
		if (!passId.equals(headers.getFirst("x-tif-paasid")) || timestamp == null || nonce == null
				|| !SecureUtil.sha256(timestamp + passToken + nonce + timestamp).toUpperCase().equals(headers.getFirst("x-tif-signature"))) {
			return error(401, "invalid x-tif-paasid or x-tif-signature");
		}
		String api = exchange.getRequestURI().getPath().replaceFirst("^/ebus/yzyapi/cgi-bin/", "");
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		byte[] bytes = exchange.getRequestBody().readAllBytes();
		if (api.equals("gettoken")) {
			if (!corpId.equals(query.get("corpid")) || !corpSecret.equals(query.get("corpsecret"))) {
				return error(40001, "invalid corpid or corpsecret");
			}
			String token = UUID.randomUUID().toString();
			tokens.add(token);
			// Tokens are never removed from the set, so one stays valid for the whole life of this
			// gateway whatever expires_in says; the real gateway lets a token lapse after that
			// many seconds.
			return ok().put("access_token", token).put("expires_in", 7200);
		}
		String token = query.get("access_token");
		if (!tokens.contains(String.valueOf(token))) {
			return error(40014, "invalid access_token");
		}
		if (api.equals("media/upload")) {
			return upload(query.get("type"), headers.getFirst("Content-Type"), bytes);
		}
		JsonNode body = bytes.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(bytes);
		switch (api) {
		case "user/getuserinfo":
			String code = query.get("code");
			// The login code itself comes back as the UserId, so any non-empty code stands for the
			// user of that name; the real gateway resolves a code to the user who signed in with
			// it.
			return code == null || code.isEmpty() ? error(40029, "invalid code") : ok().put("UserId", code);
		case "get_jsapi_ticket":
			return ok().put("ticket", "jsapi-" + token).put("expires_in", 7200);
		case "ticket/get":
			return "agent_config".equals(query.get("type")) ? ok().put("ticket", "agent_config-" + token).put("expires_in", 7200)
					: error(40004, "invalid ticket type");
		case "message/send":
			List<String> users = new ArrayList<>();
			for (String user : body.path("touser").asText().split("\\|")) {
				if (!user.isBlank()) {
					users.add(user);
				}
			}
			return users.isEmpty() ? error(40031, "invalid touser") : send(api, body, users);
		case "appchat/send":
			ObjectNode chat = chats.get(body.path("chatid").asText());
			return chat == null ? error(86003, "invalid chatid") : send(api, body, texts(chat.path("userlist")));
		case "batch/getresult":
			Job job = jobs.get(String.valueOf(query.get("jobid")));
			if (job == null) {
				return error(40097, "invalid jobid");
			}
			// Every job is reported finished (status 3) with each recipient successful, since
			// nothing is delivered here; the real gateway reports what actually happened to each
			// send.
			ObjectNode result = ok().put("status", 3).put("type", job.api()).put("total", job.users().size());
			ArrayNode list = result.putArray("result");
			job.users().forEach(user -> list.addObject().put("userid", user).put("errcode", 0).put("errmsg", "ok"));
			return result;
		case "message/revoke":
		case "appchat/revoke":
			Job sent = jobs.get(body.path("jobid").asText());
			if (sent == null || !sent.api().equals(api.replace("revoke", "send"))) {
				return error(40097, "invalid jobid");
			}
			for (JsonNode item : body.path("revokelist")) {
				if (!sent.users().contains(item.path("userid").asText())) {
					return error(40031, "invalid userid in revokelist");
				}
			}
			return ok();
		case "appchat/create":
			Set<String> members = texts(body.path("userlist"));
			String chatId = body.path("chatid").asText("chat" + ids.incrementAndGet());
			if (members.size() < 2 || !members.contains(body.path("owner").asText(members.iterator().next()))) {
				return error(86004, "userlist needs 2 or more members, the owner among them");
			}
			if (chats.containsKey(chatId)) {
				return error(86215, "chatid exists");
			}
			chats.put(chatId, MAPPER.createObjectNode().put("chatid", chatId).put("name", body.path("name").asText())
					.put("owner", body.path("owner").asText(members.iterator().next())));
			chats.get(chatId).set("userlist", MAPPER.valueToTree(members));
			return ok().put("chatid", chatId);
		case "appchat/update":
			ObjectNode changed = chats.get(body.path("chatid").asText());
			if (changed == null) {
				return error(86003, "invalid chatid");
			}
			Set<String> now = texts(changed.path("userlist"));
			now.addAll(texts(body.path("add_user_list")));
			now.removeAll(texts(body.path("del_user_list")));
			for (String field : new String[] { "name", "owner" }) {
				if (body.hasNonNull(field)) {
					changed.put(field, body.get(field).asText());
				}
			}
			changed.set("userlist", MAPPER.valueToTree(now));
			return ok();
		case "appchat/get":
			ObjectNode found = chats.get(String.valueOf(query.get("chatid")));
			return found == null ? error(86003, "invalid chatid") : (ObjectNode) ok().set("chat_info", found);
		case "appchat/dismiss":
			return chats.remove(body.path("chatid").asText()) == null ? error(86003, "invalid chatid") : ok();
		default:
			return error(404, "unknown api " + api);
		}
	}

	/** Keeps a send as a job when its msgtype's object is there and names only uploaded media. */
	private ObjectNode send(String api, JsonNode body, Collection<String> users) {
		JsonNode content = body.path(body.path("msgtype").asText());
		if (!content.isObject()) {
			return error(40008, "invalid message type");
		}
		JsonNode mediaId = content.path("media_id");
		if (!mediaId.isMissingNode() && !media.containsKey(mediaId.asText())) {
			return error(40007, "invalid media_id");
		}
		String jobId = "job" + ids.incrementAndGet();
		jobs.put(jobId, new Job(api, List.copyOf(users)));
		return ok().put("jobid", jobId);
	}

	/** Keeps the part "media" of a multipart upload. */
	private ObjectNode upload(String type, String contentType, byte[] bytes) {
		int at = contentType == null ? -1 : contentType.indexOf("boundary=");
		if (type == null || type.isEmpty() || at < 0) {
			return error(40004, "invalid media type or no multipart body");
		}
		String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
		for (String part : new String(bytes, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
			int start = part.indexOf("\r\n\r\n");
			if (start > 0 && part.substring(0, start).contains("name=\"media\"") && part.endsWith("\r\n")) {
				String id = "media" + ids.incrementAndGet();
				media.put(id, part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
				return ok().put("type", type).put("media_id", id).put("created_at", System.currentTimeMillis() / 1000);
			}
		}
		return error(41001, "missing media");
	}

	private static Set<String> texts(JsonNode array) {
		Set<String> texts = new LinkedHashSet<>();
		array.forEach(node -> texts.add(node.asText()));
		return texts;
	}

	private static ObjectNode ok() {
		return error(0, "ok");
	}

	private static ObjectNode error(int code, String message) {
		return MAPPER.createObjectNode().put("errcode", code).put("errmsg", message);
	}
}
