/*
 * Shared base for group-chat send requests: it holds the chatid and msgtype that every subclass
 * serializes, and its static factories build a ready subclass for each message type. Each factory
 * creates the subclass, sets the chat id, writes a fixed type string, builds the payload object
 * and attaches it, so the type string always equals the payload's JSON key, for example "text"
 * with the text field. No argument is checked, so a null chat id or content is stored as is. News
 * and mpnews requests have no factory here and need msgType set by hand.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgMediaData;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgTextCardData;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgTextData;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgVideoData;

/**
 * 群聊发送消息请求公共参数
 *
 */
public class YzyAppChatSendBaseMsgRequest {

    //群ID
    @JsonProperty("chatid")
    private String chatId;

    //消息类型（文本消息：text  图片消息：image  语音消息：voice 视频消息：video 文件消息：file 图文消息：news 卡片文本：textcard）
    @JsonProperty("msgtype")
    private String msgType;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * This is a free-form string. When you set it by hand, use the same word as the subclass
     * payload key, because nothing here ties the two together.
     */
    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * 创建发送文本消息请求实体
     *
     * @param chatId  群ID
     * @param content 文本内容
     */
    public static YzyAppChatTextMsgRequest createAppChatTextMsgRequest(String chatId, String content) {
        // Each factory returns the concrete subclass rather than the base type, so its payload
        // getter stays reachable without a cast.
        YzyAppChatTextMsgRequest yzyAppChatTextMsgRequest = new YzyAppChatTextMsgRequest();
        yzyAppChatTextMsgRequest.setChatId(chatId);
        // This matches the JSON key text of the payload attached below.
        yzyAppChatTextMsgRequest.setMsgType("text");
        YzyAppChatMsgTextData yzyAppChatMsgTextData = new YzyAppChatMsgTextData();
        yzyAppChatMsgTextData.setContent(content);
        yzyAppChatTextMsgRequest.setText(yzyAppChatMsgTextData);
        return yzyAppChatTextMsgRequest;
    }


    /**
     * 创建发送图片消息请求实体
     *
     * @param chatId  群ID
     * @param mediaId 媒体ID
     */
    public static YzyAppChatImageMsgRequest createAppChatImageMsgRequest(String chatId, String mediaId) {
        YzyAppChatImageMsgRequest yzyImageMsgRequest = new YzyAppChatImageMsgRequest();
        yzyImageMsgRequest.setChatId(chatId);
        yzyImageMsgRequest.setMsgType("image");
        YzyAppChatMsgMediaData yzyMsgMediaData = new YzyAppChatMsgMediaData();
        yzyMsgMediaData.setMediaId(mediaId);
        yzyImageMsgRequest.setImage(yzyMsgMediaData);
        return yzyImageMsgRequest;
    }


    /**
     * 创建发送语音消息请求实体
     *
     * @param chatId  群ID
     * @param mediaId 媒体ID
     */
    public static YzyAppChatVoiceMsgRequest createAppChatVoiceMsgRequest(String chatId, String mediaId) {
        YzyAppChatVoiceMsgRequest yzyVoiceMsgRequest = new YzyAppChatVoiceMsgRequest();
        yzyVoiceMsgRequest.setChatId(chatId);
        // Image, voice and file factories all reuse YzyAppChatMsgMediaData with only a media id;
        // only the type string and the subclass field differ.
        yzyVoiceMsgRequest.setMsgType("voice");
        YzyAppChatMsgMediaData yzyMsgMediaData = new YzyAppChatMsgMediaData();
        yzyMsgMediaData.setMediaId(mediaId);
        yzyVoiceMsgRequest.setVoice(yzyMsgMediaData);
        return yzyVoiceMsgRequest;
    }


    /**
     * 创建发送视频消息请求实体
     *
     * @param chatId      群ID
     * @param mediaId     媒体ID
     * @param title       标题
     * @param description 描述
     */
    public static YzyAppChatVideoMsgRequest createAppChatVideoMsgRequest(String chatId, String mediaId, String title, String description) {
        // The parameter order is mediaId, title, description, unlike the text card factory, which
        // takes title, description, url.
        YzyAppChatVideoMsgRequest yzyVideoMsgRequest = new YzyAppChatVideoMsgRequest();
        yzyVideoMsgRequest.setChatId(chatId);
        yzyVideoMsgRequest.setMsgType("video");
        // The video payload adds title and description beside the media id; the order of the
        // setters has no effect.
        YzyAppChatMsgVideoData yzyMsgVideoData = new YzyAppChatMsgVideoData();
        yzyMsgVideoData.setMediaId(mediaId);
        yzyMsgVideoData.setDescription(description);
        yzyMsgVideoData.setTitle(title);
        yzyVideoMsgRequest.setVideo(yzyMsgVideoData);
        return yzyVideoMsgRequest;
    }


    /**
     * 创建发送文件消息请求实体
     *
     * @param chatId  群ID
     * @param mediaId 媒体ID
     */
    public static YzyAppChatFileMsgRequest createAppChatFileMsgRequest(String chatId, String mediaId) {
        YzyAppChatFileMsgRequest yzyFileMsgRequest = new YzyAppChatFileMsgRequest();
        yzyFileMsgRequest.setChatId(chatId);
        yzyFileMsgRequest.setMsgType("file");
        YzyAppChatMsgMediaData yzyMsgMediaData = new YzyAppChatMsgMediaData();
        yzyMsgMediaData.setMediaId(mediaId);
        yzyFileMsgRequest.setFile(yzyMsgMediaData);
        return yzyFileMsgRequest;
    }


    /**
     * 创建发送卡片文本消息请求实体
     *
     * @param chatId      群ID
     * @param title       卡片标题
     * @param description 内容文本
     * @param url         跳转地址
     */
    public static YzyAppChatTextCardMsgRequest createAppChatTextCardMsgRequest(String chatId, String title, String description, String url) {
        YzyAppChatTextCardMsgRequest yzyTextCardMsgRequest = new YzyAppChatTextCardMsgRequest();
        yzyTextCardMsgRequest.setChatId(chatId);
        yzyTextCardMsgRequest.setMsgType("textcard");
        // The text card payload has no media id: url, description and title come straight from the
        // arguments.
        YzyAppChatMsgTextCardData yzyMsgTextCardData = new YzyAppChatMsgTextCardData();
        yzyMsgTextCardData.setUrl(url);
        yzyMsgTextCardData.setDescription(description);
        yzyMsgTextCardData.setTitle(title);
        yzyTextCardMsgRequest.setTextCard(yzyMsgTextCardData);
        return yzyTextCardMsgRequest;
    }


}
