package com.branovik.mc;

import static org.junit.jupiter.api.Assertions.fail;

import com.branovik.base.util.JsonUtil;
import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Helpers of the data-job tests: a JSON call through MockMvc, and a bounded wait for what a JMS listener does.
 */
public final class TestCalls {

	private TestCalls() {
	}

	/** The JSON answer ({} when empty) of the request, with the body as JSON when given. */
	public static JsonNode call(MockMvc mvc, MockHttpServletRequestBuilder request, Object body) throws Exception {
		if (body != null) {
			request.contentType(MediaType.APPLICATION_JSON).content(JsonUtil.toJson(body));
		}
		String text = mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		// An empty body becomes {}, so path() on it yields missing nodes instead of a parse
		// failure.
		return JsonUtil.toJsonNode(text.isEmpty() ? "{}" : text);
	}

	/** The first value that is neither null nor false within 10 s. */
	public static <T> T await(Supplier<T> value) throws InterruptedException {
		// 100 tries with 100 ms sleeps give about 10 s, plus the time spent in get().
		for (int i = 0; i < 100; i++) {
			T result = value.get();
			// FALSE counts as not reached, so a Boolean supplier can be polled until it turns
			// true.
			if (result != null && !Boolean.FALSE.equals(result)) {
				return result;
			}
			Thread.sleep(100);
		}
		fail("not reached within 10 s");
		// Never reached, since fail throws; the return is only there for the compiler.
		return null;
	}
}
