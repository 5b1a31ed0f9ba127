/*
 * Adds a picture URL and a button text, written by Jackson under the keys "picurl" and "btntxt",
 * to the fields inherited from YzyMsgTextCardData for one article entry.
 */
package com.branovik.mc.util.yzysdk.msg.request.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 调用消息API，文章(articles)信息
 */
public class YzyMsgArticleData extends YzyMsgTextCardData{
     @JsonProperty("picurl")
     private String picurl;
	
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
