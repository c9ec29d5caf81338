/*
 * Holds one IM message as carried in JSON through Gson, tied to its chat by chatId and to its
 * author through a nested ImSender under the "speaker" key. contentType is the ImContentType enum,
 * while content stays a plain String. Getters and setters only read and write fields, and toString
 * joins every field into one line.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ImMessageInfo {

    @Expose
    private int businessId;

    @Expose
    private long cacheIndex;

    @Expose
    @SerializedName(value = "chatId")
    private long chatId;

    @Expose
    private String chatType;

    @Expose
    private String content;

    @Expose
    private ImContentType contentType;

    /**
     * id maps to "msgId" and is separate from chatId, which identifies the chat this message
     * belongs to.
     */
    @Expose
    @SerializedName(value = "msgId")
    private long id;

    @Expose
    @SerializedName(value = "speaker")
    private ImSender imSender;

    @Expose
    private int productId;

    @Expose
    @SerializedName(value = "occurTime")
    private Date sendTime;

    /**
     * serviceId starts at 1; Gson builds this class through its implicit no-argument constructor,
     * so the 1 survives when the JSON has no serviceId key, and an explicit key overwrites it.
     */
    @Expose
    private int serviceId = 1;

    @Expose
    private String uniqueId;

    /**
     * The JSON key is "hideInChatList" while the field is isHideInChatList; the getter keeps the
     * is prefix and the setter drops it. An absent key leaves it false.
     */
    @Expose
    @SerializedName(value = "hideInChatList")
    private boolean isHideInChatList;

    public int getBusinessId() {
        return this.businessId;
    }

    public long getCacheIndex() {
        return this.cacheIndex;
    }

    public long getChatId() {
        return this.chatId;
    }

    public String getChatType() {
        return this.chatType;
    }

    public String getContent() {
        return this.content;
    }

    public ImContentType getContentType() {
        return this.contentType;
    }

    public long getId() {
        return this.id;
    }

    public ImSender getImSender() {
        return this.imSender;
    }

    public int getProductId() {
        return this.productId;
    }

    public Date getSendTime() {
        return this.sendTime;
    }

    public int getServiceId() {
        return this.serviceId;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public boolean isHideInChatList() {
        return isHideInChatList;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setCacheIndex(long cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(ImContentType contentType) {
        this.contentType = contentType;
    }

    public void setHideInChatList(boolean hideInChatList) {
        isHideInChatList = hideInChatList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImSender(ImSender imSender) {
        this.imSender = imSender;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * String fields are wrapped in single quotes, so a null prints as 'null', just like the text
     * null. ImSender defines no toString, so the sender appears as its class name and hash code.
     */
    @Override
    public String toString() {
        return "ImMessageInfo{" +
                "id=" + id +
                ", chatId=" + chatId +
                ", chatType='" + chatType + '\'' +
                ", contentType=" + contentType +
                ", content='" + content + '\'' +
                ", sendTime=" + sendTime +
                ", cacheIndex=" + cacheIndex +
                ", businessId=" + businessId +
                ", productId=" + productId +
                ", serviceId=" + serviceId +
                ", uniqueId='" + uniqueId + '\'' +
                ", isHideInChatList=" + isHideInChatList +
                ", imSender=" + imSender +
                '}';
    }
}
