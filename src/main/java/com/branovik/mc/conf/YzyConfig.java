/*
 * Binds the six yzy.* properties, none with a default, and turns them into a single YzySdk bean;
 * getAgentId exposes the agent ID to beans that inject this class.
 */
package com.branovik.mc.conf;

import com.branovik.mc.util.yzysdk.YzySdk;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 粤政易配置：application.yml 中 yzy.* 的设置，及按其创建的 sdk 实例 yzySdk
 */
@Configuration
public class YzyConfig {

	@Value("${yzy.corp-id}")
	private String corpId;

	@Value("${yzy.corp-secret}")
	private String corpSecret;

	@Value("${yzy.agent-id}")
	private String agentId;

	@Value("${yzy.pass-id}")
	private String passId;

	@Value("${yzy.pass-token}")
	private String passToken;

	/** 网关地址 */
	@Value("${yzy.base-url}")
	private String baseUrl;

	public String getAgentId() {
		return agentId;
	}

	@Bean
	public YzySdk yzySdk() {
		// Argument order must match the YzySdk constructor; every value is a String, so a swapped
		// pair still compiles.
		return new YzySdk(corpId, corpSecret, agentId, passId, passToken, baseUrl);
	}
}
