/*
 * Base of the app message requests: it holds touser, msgtype and agentid. It also offers static
 * factories that each build one concrete subtype. Every factory calls init to set the three shared
 * fields, then attaches a single payload object under the key matching its msgtype. For example,
 * "video" goes with a YzyMsgVideoData under video. The body carries both the msgtype string and
 * the payload key, so a new message type must keep the two in step.
 */
package com.branovik.mc.util.yzysdk.msg.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgMediaData;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgTextCardData;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgTextData;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgVideoData;

/**
 * 发送应用消息请求公共参数
 *
 */
public class YzyMsgBaseRequest {

    //接收人id，多个用“|”分隔
    @JsonProperty("touser")
    private String touser;

    //消息类型（文本消息：text  图片消息：image  语音消息：voice 视频消息：video 文件消息：file 图文消息：news 卡片文本：textcard）
    @JsonProperty("msgtype")
    private String msgtype;

    //应用id
    @JsonProperty("agentid")
    private Integer agentid;

    public String getTouser() {
        return touser;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public Integer getAgentid() {
        return agentid;
    }

    public void setAgentid(Integer agentid) {
        this.agentid = agentid;
    }

    /**
     * Generic, so each factory gets back its own subtype without a cast. agentId arrives as text
     * and is parsed here: "1000002" becomes 1000002. A null, empty or non-numeric value throws
     * NumberFormatException, and the factory returns nothing.
     */
    private static <T extends YzyMsgBaseRequest> T init(T request, String toUser, String agentId, String msgType) {
        request.setTouser(toUser);
        request.setAgentid(Integer.parseInt(agentId));
        request.setMsgtype(msgType);
        return request;
    }

    /**
     * Wraps a bare media ID for the image, voice and file factories. The video factory builds its
     * own object because it needs extra fields.
     */
    private static YzyMsgMediaData media(String mediaId) {
        YzyMsgMediaData yzyMsgMediaData = new YzyMsgMediaData();
        yzyMsgMediaData.setMediaId(mediaId);
        return yzyMsgMediaData;
    }

    /**
     * 创建发送文本消息请求实体
     *
     * @param toUser  接收人id，多个用“|”分隔
     * @param agentId 应用id
     * @param content 文本内容
     */
    public static YzyTextMsgRequest createTextMsgRequest(String toUser, String agentId, String content) {
        // The msgtype "text" pairs with the text payload set just below; the content goes in as
        // given.
        YzyTextMsgRequest yzyTextMsgRequest = init(new YzyTextMsgRequest(), toUser, agentId, "text");
        YzyMsgTextData yzyMsgTextData = new YzyMsgTextData();
        yzyMsgTextData.setContent(content);
        yzyTextMsgRequest.setText(yzyMsgTextData);
        return yzyTextMsgRequest;
    }

    /**
     * 创建发送图片消息请求实体
     *
     * @param mediaId 媒体ID
     */
    public static YzyImageMsgRequest createImageMsgRequest(String toUser, String agentId, String mediaId) {
        // Image, voice and file payloads carry only a media ID, so these three factories differ
        // only in msgtype and the setter used.
        YzyImageMsgRequest yzyImageMsgRequest = init(new YzyImageMsgRequest(), toUser, agentId, "image");
        yzyImageMsgRequest.setImage(media(mediaId));
        return yzyImageMsgRequest;
    }

    /**
     * 创建发送语音消息请求实体
     *
     * @param mediaId 媒体ID
     */
    public static YzyVoiceMsgRequest createVoiceMsgRequest(String toUser, String agentId, String mediaId) {
        YzyVoiceMsgRequest yzyVoiceMsgRequest = init(new YzyVoiceMsgRequest(), toUser, agentId, "voice");
        yzyVoiceMsgRequest.setVoice(media(mediaId));
        return yzyVoiceMsgRequest;
    }

    /**
     * 创建发送视频消息请求实体
     *
     * @param mediaId     媒体ID
     * @param title       标题
     * @param description 描述
     */
    public static YzyVideoMsgRequest createVideoMsgRequest(String toUser, String agentId, String mediaId, String title, String description) {
        // YzyMsgVideoData extends YzyMsgMediaData, so the media ID sits beside title and
        // description in one video object.
        YzyVideoMsgRequest yzyVideoMsgRequest = init(new YzyVideoMsgRequest(), toUser, agentId, "video");
        YzyMsgVideoData yzyMsgVideoData = new YzyMsgVideoData();
        yzyMsgVideoData.setMediaId(mediaId);
        yzyMsgVideoData.setTitle(title);
        yzyMsgVideoData.setDescription(description);
        yzyVideoMsgRequest.setVideo(yzyMsgVideoData);
        return yzyVideoMsgRequest;
    }

    /**
     * 创建发送文件消息请求实体
     *
     * @param mediaId 媒体ID
     */
    public static YzyFileMsgRequest createFileMsgRequest(String toUser, String agentId, String mediaId) {
        YzyFileMsgRequest yzyFileMsgRequest = init(new YzyFileMsgRequest(), toUser, agentId, "file");
        yzyFileMsgRequest.setFile(media(mediaId));
        return yzyFileMsgRequest;
    }

    /**
     * 创建发送卡片文本消息请求实体
     *
     * @param title       卡片标题
     * @param description 内容文本
     * @param url         跳转地址
     */
    public static YzyTextCardMsgRequest createTextCardMsgRequest(String toUser, String agentId, String title, String description, String url) {
        // Both the msgtype and the payload key are "textcard". Title, description and url all go
        // into that one object.
        YzyTextCardMsgRequest yzyTextCardMsgRequest = init(new YzyTextCardMsgRequest(), toUser, agentId, "textcard");
        YzyMsgTextCardData yzyMsgTextCardData = new YzyMsgTextCardData();
        yzyMsgTextCardData.setTitle(title);
        yzyMsgTextCardData.setDescription(description);
        yzyMsgTextCardData.setUrl(url);
        yzyTextCardMsgRequest.setTextCard(yzyMsgTextCardData);
        return yzyTextCardMsgRequest;
    }
}
