package com.branovik.mc.service.model;

/**
 * redis存储数据对应的key值
 *
 */
public class RedisKey {
	
	/**
	 * 粤政易token信息
	 */
	public final static String YZY_TOKEN="yzy:token";

}
