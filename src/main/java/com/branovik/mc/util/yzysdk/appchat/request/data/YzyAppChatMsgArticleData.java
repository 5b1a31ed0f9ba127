/*
 * Article entry for news messages: it inherits title, description and url from the text card
 * payload and adds a picture link and button text, serialized as picurl and btntxt.
 */
package com.branovik.mc.util.yzysdk.appchat.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 非APP群聊发送图文消息 消息内容实体
 *
 */
public class YzyAppChatMsgArticleData extends YzyAppChatMsgTextCardData {

    //图文消息的图片链接
    @JsonProperty("picurl")
    private String picurl;

    //按钮文字
    @JsonProperty("btntxt")
    private String btnTxt;

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getBtnTxt() {
        return btnTxt;
    }

    public void setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
    }
}
