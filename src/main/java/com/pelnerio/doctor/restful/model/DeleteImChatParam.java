/*
 * Request body for leaving or dissolving a group chat, identifying the chat by id and type and the
 * acting user by id and role. Both actions use the same shape, and nothing in this class tells
 * them apart, so the endpoint it is sent to decides.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * 解散群聊
 * 退出群聊
 */
public class DeleteImChatParam {
    @Expose
    private long chatId;
    @Expose
    private int chatType;
    @Expose
    private long userId;
    @Expose
    private UserRole userRole;

    public long getChatId() {
        return chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public long getUserId() {
        return userId;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }
}
