/*
 * File message request: the base fields plus a file object holding a media ID.
 * createFileMsgRequest builds it with msgtype "file".
 */
package com.branovik.mc.util.yzysdk.msg.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.mc.util.yzysdk.msg.request.data.YzyMsgMediaData;

/**
 * 发送文件消息请求实体
 *
 */
public class YzyFileMsgRequest extends YzyMsgBaseRequest {

    @JsonProperty("file")
    private YzyMsgMediaData file;

    public YzyMsgMediaData getFile() {
        return file;
    }

    public void setFile(YzyMsgMediaData file) {
        this.file = file;
    }
}
