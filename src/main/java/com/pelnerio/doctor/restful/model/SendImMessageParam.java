/*
 * Request body for sending one instant message. It holds chat and routing ids, the content and its
 * type, push notification text, and the sender and receiver. Several fields are renamed on the
 * wire: receiver fields go out as audience keys, sender fields as speaker keys, and messageId as
 * "msgId". It is plain data with no logic, and each field is set through its own setter.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendImMessageParam {

    /**
     * The int and long fields are primitives, so any left unset are sent as 0 rather than left
     * out.
     */
    @Expose
    private int businessId;
    @Expose
    private long chatId;
    @Expose
    private int chatType;
    @Expose
    private String content;
    @Expose
    private ImContentType contentType;

    /**
     * Sent as "msgId".
     */
    @Expose
    @SerializedName("msgId")
    private long messageId;

    /**
     * pushAlert and pushContent are strings, so Gson with default settings leaves them out of the
     * JSON when they are null.
     */
    @Expose
    private String pushAlert;
    @Expose
    private String pushContent;

    @Expose
    private int productId;

    @Expose
    private int serviceId;

    /**
     * receiverId, receiverProductId and receiverRole go out as "audienceId", "audienceProductId"
     * and "audienceRole".
     */
    @Expose
    @SerializedName("audienceId")
    private long receiverId;
    @Expose
    @SerializedName("audienceProductId")
    private int receiverProductId;
    @Expose
    @SerializedName("audienceRole")
    private UserRole receiverRole;
    /**
     * senderId and senderRole go out as "speakerId" and "speakerRole". The separate imSender
     * object uses the key "speaker", so the flat sender fields and the nested object sit side by
     * side in the JSON.
     */
    @Expose
    @SerializedName("speakerId")
    private long senderId;
    @Expose
    @SerializedName("speakerRole")
    private UserRole senderRole;

    @Expose
    private String uniqueId;

    @Expose
    @SerializedName("speaker")
    private ImSender imSender;

    public int getBusinessId() {
        return businessId;
    }

    public long getChatId() {
        return chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public String getContent() {
        return content;
    }

    public ImContentType getContentType() {
        return contentType;
    }

    public ImSender getImSender() {
        return imSender;
    }

    public long getMessageId() {
        return messageId;
    }

    public int getProductId() {
        return productId;
    }

    public String getPushAlert() {
        return pushAlert;
    }

    public String getPushContent() {
        return pushContent;
    }

    public long getReceiverId() {
        return receiverId;
    }

    public int getReceiverProductId() {
        return receiverProductId;
    }

    public UserRole getReceiverRole() {
        return receiverRole;
    }

    public long getSenderId() {
        return senderId;
    }

    public UserRole getSenderRole() {
        return senderRole;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(ImContentType contentType) {
        this.contentType = contentType;
    }

    public void setImSender(ImSender imSender) {
        this.imSender = imSender;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setPushAlert(String pushAlert) {
        this.pushAlert = pushAlert;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverProductId(int receiverProductId) {
        this.receiverProductId = receiverProductId;
    }

    public void setReceiverRole(UserRole receiverRole) {
        this.receiverRole = receiverRole;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public void setSenderRole(UserRole senderRole) {
        this.senderRole = senderRole;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
