/*
 * Response to creating a group chat, holding the new chat's id and its type as returned by the
 * server.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * 创建群聊
 */
public class CreateImChatResult {

    @Expose
    private long chatId;
    @Expose
    private int chatType;

    public long getChatId() {
        return chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * Formats both fields for logging, for example CreateImChatResult{chatId=42, chatType=1}.
     */
    @Override
    public String toString() {
        return "CreateImChatResult{" +
                "chatId=" + chatId +
                ", chatType=" + chatType +
                '}';
    }
}
