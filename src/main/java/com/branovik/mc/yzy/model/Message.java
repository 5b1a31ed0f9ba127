/*
 * Holds the text of a text message behind one getter and setter.
 */
package com.branovik.mc.yzy.model;

/**
 * 文本消息内容。
 */
public class Message {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
