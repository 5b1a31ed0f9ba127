package com.branovik.system.util;

import com.branovik.base.util.HttpUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.system.consts.WeChatOffAccConsts;
import com.branovik.system.model.TokenModel;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * Stand-in for the platform's WeChat access token helper: the token is got from the API and kept in the
 * TokenModel until it expires.
 */
public class WechatOffAccTokenUtil {

	/** The official account's access token. */
	public static String getToken(TokenModel model) throws IOException {
		return getToken(model, WeChatOffAccConsts.url("/cgi-bin/token?grant_type=client_credential&appid=" + model.getAppId()
				+ "&secret=" + model.getSecret()));
	}

	/** The token kept in the model, else the one the token address gives (WeChat Work's too). */
	public static String getToken(TokenModel model, String tokenUrl) throws IOException {
		synchronized (model) {
			if (model.getToken() == null || System.currentTimeMillis() >= model.getExpireTime()) {
				JsonNode answer = JsonUtil.toJsonNode(HttpUtil.sendHttpsRequest(tokenUrl, null, "GET"));
				if (!answer.hasNonNull("access_token")) {
					throw new IllegalStateException("WeChat token refused: " + answer);
				}
				model.setToken(answer.get("access_token").asText());
				model.setExpireTime(System.currentTimeMillis() + answer.path("expires_in").asLong() * 1000);
			}
			return model.getToken();
		}
	}
}
