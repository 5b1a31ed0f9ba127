/*
 * Abstract request that carries an HTTP method and an API path, both skipped by Jackson
 * serialization. Through T, it names the response class a reply is read into.
 */
package com.branovik.mc.yzy.model.request;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.springframework.http.HttpMethod;

public abstract class BaseRequest<T> {

    @JsonIgnore
    private HttpMethod httpMethod;

    @JsonIgnore
    private String apiMethodName;

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getApiMethodName() {
        return apiMethodName;
    }

    public void setApiMethodName(String apiMethodName) {
        this.apiMethodName = apiMethodName;
    }

    public abstract Class<T> getResponseClass();
}
