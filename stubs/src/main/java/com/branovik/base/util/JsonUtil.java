package com.branovik.base.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;

/**
 * Stand-in for the platform framework's JSON helpers (Jackson).
 */
public class JsonUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule())
			.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
			.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

	public static ObjectMapper getMapper() {
		return MAPPER;
	}

	public static <T> T toBean(String json, Class<T> cls) throws IOException {
		return MAPPER.readValue(json, cls);
	}

	public static String toJson(Object obj) throws JsonProcessingException {
		return MAPPER.writeValueAsString(obj);
	}

	/** As toJson, for logging: never throws. */
	public static String toJsonString(Object obj) {
		try {
			return toJson(obj);
		} catch (JsonProcessingException e) {
			return String.valueOf(obj);
		}
	}

	public static JsonNode toJsonNode(String json) throws IOException {
		return MAPPER.readTree(json);
	}

	public static String getString(JsonNode node, String key) {
		return getString(node, key, null);
	}

	public static String getString(JsonNode node, String key, String defaultValue) {
		if (node == null || !node.hasNonNull(key)) {
			return defaultValue;
		}
		return node.get(key).asText();
	}
}
