package com.branovik.system.model;

/**
 * Stand-in for the platform's WeChat token holder: the app's credentials and the access token got with them,
 * kept until it expires.
 */
public class TokenModel {

	private String appId;
	private String secret;
	private String token;
	private long expireTime;

	public TokenModel(String appId, String secret) {
		this.appId = appId;
		this.secret = secret;
	}

	public String getAppId() {
		return appId;
	}

	public String getSecret() {
		return secret;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/** When the token expires (epoch millis). */
	public long getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}
}
