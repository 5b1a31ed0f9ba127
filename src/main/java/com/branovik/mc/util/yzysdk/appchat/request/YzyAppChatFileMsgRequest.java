/*
 * Request body for a group-chat file message: the inherited chatid and msgtype plus a file object
 * that carries only a media id.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.appchat.request.data.YzyAppChatMsgMediaData;

/**
 * 非APP群聊发送文件消息请求实体
 *
 */
public class YzyAppChatFileMsgRequest extends YzyAppChatSendBaseMsgRequest {

    //文件消息内容
    @JsonProperty("file")
    private YzyAppChatMsgMediaData file;

    public YzyAppChatMsgMediaData getFile() {
        return file;
    }

    /**
     * The base class file factory fills this together with msgtype "file".
     */
    public void setFile(YzyAppChatMsgMediaData file) {
        this.file = file;
    }
}
