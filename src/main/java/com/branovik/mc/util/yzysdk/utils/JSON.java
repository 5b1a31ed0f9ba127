/*
 * Wraps one shared Jackson mapper. Serialization drops null fields, so unset request fields are
 * not sent. Deserialization ignores unknown keys in replies. Both methods pass
 * JsonProcessingException on to the caller.
 */
package com.branovik.mc.util.yzysdk.utils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON 转换（Jackson）：请求不写空字段，应答忽略未知字段
 */
public class JSON {

    /**
     * Configured once at class load; a configured ObjectMapper can be shared across threads.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static String toJSON(Object object) throws JsonProcessingException {
        return MAPPER.writeValueAsString(object);
    }

    public static <T> T toObject(String json, Class<T> clazz) throws JsonProcessingException {
        return MAPPER.readValue(json, clazz);
    }
}
