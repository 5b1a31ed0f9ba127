/*
 * Sends requests to the gateway at baseUrl and returns each reply body as UTF-8 text. GET, JSON
 * POST and multipart upload differ only in the request they build; all of them pass through
 * execute. execute adds the pass ID, a timestamp, a nonce and a signature derived from the pass
 * token, nonce and timestamp, so every call is signed afresh. Paths are appended to baseUrl
 * unchanged, so the two must join correctly, with exactly one slash between them.
 */
package com.branovik.mc.util.yzysdk.utils;

import com.branovik.mc.yzy.model.Headers;
import com.branovik.mc.yzy.tookit.YzyUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 粤政易网关调用：每个请求带上 x-tif-* 签名头，返回应答文本
 */
public class HttpGateway {

    private final String passId;
    private final String passToken;
    private final String baseUrl;

    public HttpGateway(String passId, String passToken, String baseUrl) {
        this.passId = passId;
        this.passToken = passToken;
        this.baseUrl = baseUrl;
    }

    /**
     * GET 请求
     */
    public String request(String path) throws IOException {
        return execute(new HttpGet(baseUrl + path));
    }

    /**
     * POST JSON 请求；body 为空时（如 gettoken）按 GET 请求
     */
    public String request(String path, String body) throws IOException {
        // A null or empty body falls back to the GET overload, so an empty POST is never sent.
        if (body == null || body.isEmpty()) {
            return request(path);
        }
        HttpPost post = new HttpPost(baseUrl + path);
        post.setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));
        return execute(post);
    }

    /**
     * 以 multipart 上传文件
     */
    public String requestFile(String path, String fieldName, InputStream fis, ContentType contentType, String filename) throws IOException {
        HttpPost post = new HttpPost(baseUrl + path);
        // The stream is handed to the entity and read only while the request executes. This method
        // never closes it; that stays with the caller.
        post.setEntity(MultipartEntityBuilder.create().addBinaryBody(fieldName, fis, contentType, filename).build());
        return execute(post);
    }

    private String execute(HttpRequestBase request) throws IOException {
        // The timestamp and nonce are made once and used both in their headers and in the
        // signature, so the server sees matching values.
        String timestamp = YzyUtil.getTimestamp();
        String nonce = YzyUtil.nonce();
        request.setHeader(Headers.PAAS_ID_HEADER_NAME, passId);
        request.setHeader(Headers.TIMESTAMP_HEADER_NAME, timestamp);
        request.setHeader(Headers.NONCE_HEADER_NAME, nonce);
        request.setHeader(Headers.SIGNATURE_HEADER_NAME, YzyUtil.signature(passToken, nonce, timestamp));
        // A new client is created per call and closed with the response by try-with-resources,
        // after the body has been read. The status code is not checked, so an error reply's body
        // is returned like any other.
        try (CloseableHttpClient client = HttpClients.createDefault(); CloseableHttpResponse response = client.execute(request)) {
            return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        }
    }
}
