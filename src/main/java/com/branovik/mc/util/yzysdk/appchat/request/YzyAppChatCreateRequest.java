/*
 * Request body for creating a group chat: name, owner, member list and an optional chat ID. These
 * map to the keys name, owner, userlist and chatid. Unknown keys are ignored when reading. That is
 * what lets YzyAppChatGetResponse reuse this class for its chat_info object, even if extra keys
 * are present.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 创建群聊请求实体
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YzyAppChatCreateRequest {

    //群聊名
    @JsonProperty("name")
    private String name;

    //群主id
    @JsonProperty("owner")
    private String owner;

    //群成员id列表
    @JsonProperty("userlist")
    private List<String> userList;

    //群聊的唯一标志，不填则由系统生成
    @JsonProperty("chatid")
    private String chatId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public List<String> getUserList() {
        return userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
