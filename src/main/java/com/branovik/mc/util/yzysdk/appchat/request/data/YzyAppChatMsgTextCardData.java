/*
 * Content of a group-chat text card: a title, a description and the link opened on click, each
 * under a JSON key of the same name. It has the same fields and keys as YzyMsgTextCardData, but is
 * a separate type.
 */
package com.branovik.mc.util.yzysdk.appchat.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 卡片文本消息内容实体
 *
 */
public class YzyAppChatMsgTextCardData {

    //标题
    @JsonProperty("title")
    private String title;

    //描述
    @JsonProperty("description")
    private String description;

    //点击后跳转的链接
    @JsonProperty("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
