package com.branovik.stubs.outside;

import com.branovik.base.util.EncryptUtil;
import com.branovik.base.util.JsonUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.PreDestroy;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the outside servers the channels call (SY SMS SOAP, SG SMS, WeChat official account,
 * WeChat Work, and the Yzy gateway of {@link YzyGateway}): one JDK HTTP server on 127.0.0.1:${stubs.outside.port},
 * started with the service, answering from what it is sent and accepting the credentials of stubs.outside.*.
 */
@Component
@ConditionalOnProperty("stubs.outside.port")
public class OutsideServer {

	private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

	private final HttpServer server;
	private final Environment env;
	private final AtomicLong ids = new AtomicLong();
	private final Set<String> wechatTokens = ConcurrentHashMap.newKeySet();
	private final Set<String> wxworkTokens = ConcurrentHashMap.newKeySet();

	/** An answer made from the query parameters and the body of a request. */
	private interface Answer {
		Object answer(Map<String, String> query, String body) throws Exception;
	}

	public OutsideServer(Environment env) throws IOException {
		this.env = env;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", env.getRequiredProperty("stubs.outside.port", Integer.class)), 0);
		mount("/sysms/Sms_Send", "text/xml;charset=utf-8", (query, body) -> sySmsSend(body));
		mount("/sgsms/template/send", "application/json", (query, body) -> sgSmsSend(JsonUtil.toJsonNode(body)));
		mount("/cgi-bin/token", "application/json", (query, body) -> token(wechatTokens,
				query.get("appid"), setting("wechat.app-id"), query.get("secret"), setting("wechat.app-secret")));
		mount("/cgi-bin/message/template/send", "application/json", (query, body) -> {
			if (!wechatTokens.contains(query.get("access_token"))) {
				return error(40001, "invalid credential, access_token is invalid");
			}
			if (JsonUtil.toJsonNode(body).path("touser").asText().isEmpty()) {
				return error(40003, "invalid openid");
			}
			// Besides the token, only a non-empty touser is checked here; template_id and data are
			// never read, whereas the WeChat template API rejects a missing or unknown template.
			return error(0, "ok").put("msgid", ids.incrementAndGet());
		});
		mount("/cgi-bin/gettoken", "application/json", (query, body) -> token(wxworkTokens,
				query.get("corpid"), setting("wxwork.corp-id"), query.get("corpsecret"), setting("wxwork.secret")));
		// Only the access token is checked in this stub and the body is ignored, whereas WeChat
		// Work checks the recipients and message content and answers with errors for bad ones.
		mount("/cgi-bin/message/send", "application/json", (query, body) -> wxworkTokens.contains(query.get("access_token"))
				? error(0, "ok") : error(40014, "invalid access_token"));
		server.createContext("/ebus/yzyapi/", new YzyGateway(setting("yzy.corp-id"), setting("yzy.corp-secret"),
				setting("yzy.pass-id"), setting("yzy.pass-token")));
		server.start();
	}

	@PreDestroy
	public void stop() {
		server.stop(0);
	}

	private String setting(String key) {
		return env.getProperty("stubs.outside." + key);
	}

	private void mount(String path, String contentType, Answer answer) {
		server.createContext(path, exchange -> {
			try (exchange) {
				byte[] out;
				int status = 200;
				try {
					Map<String, String> query = new HashMap<>();
					String raw = exchange.getRequestURI().getRawQuery();
					for (String pair : raw == null ? new String[0] : raw.split("&")) {
						String[] kv = pair.split("=", 2);
						query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
					}
					out = answer.answer(query, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
							.toString().getBytes(StandardCharsets.UTF_8);
				} catch (Exception e) {
					status = 500;
					out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
				}
				exchange.getResponseHeaders().set("Content-Type", contentType);
				exchange.sendResponseHeaders(status, out.length);
				exchange.getResponseBody().write(out);
			}
		});
	}

	private static ObjectNode error(int code, String message) {
		return JsonUtil.getMapper().createObjectNode().put("errcode", code).put("errmsg", message);
	}

	/** Issues a token (kept in tokens) when the id and secret are the accepted ones. */
	private ObjectNode token(Set<String> tokens, String id, String acceptedId, String secret, String acceptedSecret) {
		if (!acceptedId.equals(id) || !acceptedSecret.equals(secret)) {
			return error(40001, "invalid credential");
		}
		String token = UUID.randomUUID().toString();
		tokens.add(token);
		// A token issued here stays valid for as long as this server runs, because nothing ever
		// removes it from the set, unlike WeChat and WeChat Work, whose tokens lapse after the
		// 7200 seconds reported in expires_in.
		return error(0, "ok").put("access_token", token).put("expires_in", 7200);
	}

	/** SY SMS Sms_Send: Count = well-formed mobiles accepted, 0 with ErrMsg when the corp or password is wrong. */
	private String sySmsSend(String body) {
		String corpId = element(body, "CorpID");
		String password = EncryptUtil.md5Hex(corpId + setting("sysms.password") + element(body, "TimeStamp"));
		StringBuilder smsIds = new StringBuilder();
		int count = 0;
		String errMsg = "";
		if (!setting("sysms.corp-id").equals(corpId) || !setting("sysms.login-name").equals(element(body, "LoginName"))
				|| !password.equals(element(body, "Password"))) {
			errMsg = "CorpID, LoginName or Password wrong";
		} else {
			Matcher mobile = Pattern.compile("<(?:\\w+:)?Mobile>\\s*([^<]*?)\\s*</").matcher(body);
			while (mobile.find()) {
				if (MOBILE.matcher(mobile.group(1)).matches()) {
					count++;
					smsIds.append("<SmsIDGroup><SmsID>").append(ids.incrementAndGet()).append("</SmsID></SmsIDGroup>");
				}
			}
		}
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body><Sms_SendResponse xmlns=\"http://tempuri.org/\"><Count>" + count + "</Count><ErrMsg>" + errMsg
				+ "</ErrMsg><SmsIDList>" + smsIds + "</SmsIDList></Sms_SendResponse></soap:Body></soap:Envelope>";
	}

	private static String element(String xml, String name) {
		Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)</").matcher(xml);
		return m.find() ? m.group(1).trim() : null;
	}

	/** SG SMS template send: code "0000" with the number of "mobile|text" contents accepted. */
	private ObjectNode sgSmsSend(JsonNode request) {
		ObjectNode answer = JsonUtil.getMapper().createObjectNode();
		if (!setting("sgsms.username").equals(request.path("username").asText())
				|| !setting("sgsms.password").equals(request.path("password").asText())) {
			return answer.put("code", "1001").put("msg", "username or password wrong");
		}
		List<String> accepted = new ArrayList<>();
		for (JsonNode content : request.path("content")) {
			String[] parts = content.asText().split("\\|", 2);
			if (parts.length == 2 && MOBILE.matcher(parts[0]).matches() && !parts[1].isEmpty()) {
				accepted.add(parts[0]);
			}
		}
		if (accepted.isEmpty()) {
			return answer.put("code", "1002").put("msg", "no valid content");
		}
		return answer.put("code", "0000").put("msg", accepted.size() + " accepted");
	}
}
