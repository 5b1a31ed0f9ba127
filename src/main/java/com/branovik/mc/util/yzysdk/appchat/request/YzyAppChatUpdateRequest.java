/*
 * Request body for changing the group chat identified by chatid. It carries a new name, a new
 * owner, and members to add and to remove in separate lists. Fields map to the keys chatid, name,
 * owner, add_user_list and del_user_list. Unknown keys are ignored when this class is read from
 * JSON.
 */
package com.branovik.mc.util.yzysdk.appchat.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 修改群聊请求实体
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YzyAppChatUpdateRequest {

    //群聊id
    @JsonProperty("chatid")
    private String chatId;

    //新的群聊名
    @JsonProperty("name")
    private String name;

    //新群主的id
    @JsonProperty("owner")
    private String owner;

    //添加成员的id列表
    @JsonProperty("add_user_list")
    private List<String> addUserList;

    //踢出成员的id列表
    @JsonProperty("del_user_list")
    private List<String> delUserList;

    /**
     * Selects the chat to change; every other field describes a change to that chat.
     */
    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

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

    public List<String> getAddUserList() {
        return addUserList;
    }

    public void setAddUserList(List<String> addUserList) {
        this.addUserList = addUserList;
    }

    public List<String> getDelUserList() {
        return delUserList;
    }

    public void setDelUserList(List<String> delUserList) {
        this.delUserList = delUserList;
    }
}
