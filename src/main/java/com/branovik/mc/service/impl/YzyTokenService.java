/*
 * Gets access tokens from the Yzy gateway and caches each one in memory until it expires. A cached
 * token whose expiry is still in the future is returned at once. Otherwise a new YzyMsgClient
 * posts a TokenRequest, a missing or nonzero errCode raises BaseException, and the new token is
 * stored with its expiry.
 */
package com.branovik.mc.service.impl;

import com.branovik.base.exception.BaseException;
import com.branovik.mc.service.model.RedisKey;
import com.branovik.mc.yzy.YzyMsgClient;
import com.branovik.mc.yzy.model.request.TokenRequest;
import com.branovik.mc.yzy.model.response.TokenResponse;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * 粤政易access_token获取，按网关、corpId与corpSecret缓存（内存）至过期。
 */
@Service
public class YzyTokenService {

	/** key: RedisKey.YZY_TOKEN + host + corpId + corpSecret */
	private final Map<String, Token> tokens = new ConcurrentHashMap<>();

	public String getAccessToken(String host, String corpId, String corpSecret, String passId, String passToken) throws IOException {
		// passId and passToken are not part of the key, so calls that differ only in those two
		// values share one cached token.
		String key = RedisKey.YZY_TOKEN + ":" + host + ":" + corpId + ":" + corpSecret;
		Token token = tokens.get(key);
		if (token != null && token.expireTime > System.currentTimeMillis()) {
			return token.value;
		}
		TokenResponse response = new YzyMsgClient(host, passId, passToken).execute(new TokenRequest(corpId, corpSecret));
		if (response.getErrCode() == null || response.getErrCode() != 0) {
			throw new BaseException("获取粤政易access_token失败：" + response.getErrMsg());
		}
		// Expiry is now plus expiresIn seconds; for example expiresIn 7200 keeps the token for
		// 7,200,000 ms. Two concurrent misses can both fetch a token, and the later put replaces
		// the earlier one.
		tokens.put(key, new Token(response.getAccessToken(), System.currentTimeMillis() + response.getExpiresIn() * 1000L));
		return response.getAccessToken();
	}

	/** token及其过期时间（毫秒） */
	private record Token(String value, long expireTime) {
	}
}
