package com.branovik.base.feign;

import com.branovik.base.util.JsonUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the platform's user centre (UC), a server of the platform that cannot be had here:
 * it looks users up in the list {@code stubs.uc.users} of application.yml.
 */
@Service
@ConfigurationProperties(prefix = "stubs.uc")
public class UCFeignService {

	private List<Map<String, String>> users = new ArrayList<>();

	/** The user with that account, or an empty node when there is none. */
	public JsonNode getUser(String account, String userNumber) {
		for (Map<String, String> user : users) {
			if (user.get("account").equals(account)) {
				return JsonUtil.getMapper().valueToTree(user);
			}
		}
		return JsonUtil.getMapper().createObjectNode();
	}

	/** The users among those accounts (comma separated) that exist. */
	public ArrayNode getUserByAccounts(String accounts) {
		ArrayNode array = JsonUtil.getMapper().createArrayNode();
		for (String account : Arrays.asList(accounts.split(","))) {
			JsonNode user = getUser(account.trim(), null);
			if (user.size() > 0) {
				array.add((ObjectNode) user);
			}
		}
		return array;
	}

	public List<Map<String, String>> getUsers() {
		return users;
	}

	public void setUsers(List<Map<String, String>> users) {
		this.users = users;
	}
}
