/*
 * Sends requests to a signed HTTP gateway and turns the JSON replies into typed response objects.
 * execute appends the request's API method name to host, chooses GET or POST from the request,
 * attaches auth headers that getAuthHeader builds anew for each call, and parses the reply body
 * into the request's response class. The headers carry passId, a timestamp, a nonce and a
 * signature computed from passToken, the nonce and the timestamp.
 */
package com.branovik.mc.yzy;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.branovik.base.util.JsonUtil;
import com.branovik.mc.yzy.model.Headers;
import com.branovik.mc.yzy.model.request.BaseRequest;
import com.branovik.mc.yzy.model.response.BaseResponse;
import com.branovik.mc.yzy.tookit.YzyUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;

public class YzyMsgClient {
    Logger logger = LoggerFactory.getLogger(YzyMsgClient.class);

    /**
     * 网关地址
     */
    private String host;

    /**
     * 应用id
     */
    private String passId;

    /**
     * 应用秘钥
     */
    private String passToken;

    /**
     * Leaves passId and passToken null, yet every execute signs with them, so set both through the
     * setters before sending.
     */
    public YzyMsgClient(String host) {
        this.host = host;
    }

    public YzyMsgClient(String host, String passId, String passToken) {
        this.host = host;
        this.passId = passId;
        this.passToken = passToken;
    }

    /**
     * Any HTTP method other than GET or POST sends nothing and returns null; POST sends the whole
     * request object as its JSON body.
     */
    public <T extends BaseResponse> T execute(BaseRequest<T> request) throws IOException {
        String url = host.concat(request.getApiMethodName());
        if (HttpMethod.GET == request.getHttpMethod()) {
            HttpResponse response = HttpRequest.get(url).headerMap(getAuthHeader(), false).execute();
            // The GET branch logs only the status code, while the POST branch logs the full reply
            // body.
            logger.info("Yzy response status:{}", response.getStatus());
            return JsonUtil.toBean(response.body(), request.getResponseClass());
        } else if (HttpMethod.POST == request.getHttpMethod()) {
            HttpResponse response = HttpRequest.post(url).body(JsonUtil.toJsonString(request)).headerMap(getAuthHeader(), false).execute();
            logger.info("Yzy response:{}", response.body());
            return JsonUtil.toBean(response.body(), request.getResponseClass());
        }
        return null;
    }

    /**
     * Makes a new timestamp and nonce on each call, so each request carries its own signature.
     */
    private Map<String, String> getAuthHeader() {
        String timestamp = YzyUtil.getTimestamp();
        String nonce = YzyUtil.nonce();
        String signature = YzyUtil.signature(this.passToken, nonce, timestamp);
        // 公共数据
        Map<String, String> authHeader = new HashMap<>(8);
        authHeader.put(Headers.PAAS_ID_HEADER_NAME, passId);
        authHeader.put(Headers.TIMESTAMP_HEADER_NAME, timestamp);
        authHeader.put(Headers.SIGNATURE_HEADER_NAME, signature);
        authHeader.put(Headers.NONCE_HEADER_NAME, nonce);
        return authHeader;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public String getPassToken() {
        return passToken;
    }

    public void setPassToken(String passToken) {
        this.passToken = passToken;
    }
}
