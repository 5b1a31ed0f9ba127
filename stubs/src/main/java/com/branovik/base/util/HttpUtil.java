package com.branovik.base.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the platform framework's HTTP helpers: real HTTP requests, the answer's text returned.
 */
public class HttpUtil {

	/** POSTs the data (JSON text) in that charset. */
	public static String sendData(String url, String data, String charset) throws IOException {
		return send(url, "POST", data, null, Charset.forName(charset));
	}

	/** Sends the data (JSON text, may be null) with that method (GET, POST...). */
	public static String sendHttpsRequest(String url, String data, String method) throws IOException {
		return send(url, method, data, null, StandardCharsets.UTF_8);
	}

	static String send(String url, String method, String data, Map<String, String> headers, Charset charset) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod(method);
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(30000);
		if (headers != null) {
			headers.forEach(conn::setRequestProperty);
		}
		if (data != null) {
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json;charset=" + charset.name());
			try (OutputStream out = conn.getOutputStream()) {
				out.write(data.getBytes(charset));
			}
		}
		try (InputStream in = conn.getInputStream()) {
			return new String(in.readAllBytes(), charset);
		}
	}
}
