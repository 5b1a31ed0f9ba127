package com.branovik.base.feign;

import com.branovik.base.util.JsonUtil;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the platform's portal, a server of the platform that cannot be had here:
 * it looks system types ({@code id, group, key, name}) up in {@code stubs.portal.sys-types} of application.yml.
 */
@Service
@ConfigurationProperties(prefix = "stubs.portal")
public class PortalFeignService {

	private List<Map<String, String>> sysTypes = new ArrayList<>();

	/** The type of that group and key, or an empty node when there is none. */
	public ObjectNode getSysTypeByType(String group, String key) {
		for (Map<String, String> type : sysTypes) {
			if (group.equals(type.get("group")) && key.equals(type.get("key"))) {
				return JsonUtil.getMapper().valueToTree(type);
			}
		}
		return JsonUtil.getMapper().createObjectNode();
	}

	public List<Map<String, String>> getSysTypes() {
		return sysTypes;
	}

	public void setSysTypes(List<Map<String, String>> sysTypes) {
		this.sysTypes = sysTypes;
	}
}
