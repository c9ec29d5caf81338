/*
 * Holds one chat entry as Gson reads or writes it. Every field carries @Expose, and most carry
 * @SerializedName, so the JSON keys (chatId, chatTitle, tipText, unreadAmount and others) differ
 * from the Java names. Getters return fields and setters overwrite them, with no validation or
 * copying. Primitive fields read as 0 when the JSON omits them, while String, Date and UserRole
 * fields stay null, so callers must null-check those.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ImChatInfo {

    /**
     * The JSON key is "bussinessId", spelled exactly as in the annotation; Gson matches keys
     * literally, so the field stays 0 if a payload spells it any other way.
     */
    @Expose
    @SerializedName(value = "bussinessId")
    private int businessId;

    @Expose
    private long cacheIndex;

    /**
     * content is filled from the "tipText" key, not from a key named content.
     */
    @Expose
    @SerializedName(value = "tipText")
    private String content;

    @Expose
    @SerializedName(value = "chatIconUrl")
    private String iconUrl;

    /**
     * id maps to "chatId" and is a long, so ids beyond int range are kept intact.
     */
    @Expose
    @SerializedName(value = "chatId")
    private long id;

    @Expose
    protected String inhospitalState;

    @Expose
    protected int isVip;

    /**
     * modifyTime maps to "occurTime"; how the date text is parsed depends on the Gson instance's
     * date settings, not on this class.
     */
    @Expose
    @SerializedName(value = "occurTime")
    private Date modifyTime;

    @Expose
    protected String outPatientFlag;

    @Expose
    protected int periodFeeType;

    @Expose
    private int productId;

    /**
     * receiverId and receiverRole map to audienceId and audienceRole, and senderId and senderRole
     * map to speakerId and speakerRole, so the wire says speaker and audience where the Java code
     * says sender and receiver.
     */
    @Expose
    @SerializedName(value = "audienceId")
    private long receiverId;

    @Expose
    @SerializedName(value = "audienceRole")
    private UserRole receiverRole;

    @Expose
    @SerializedName(value = "speakerId")
    private long senderId;

    @Expose
    @SerializedName(value = "speakerRole")
    private UserRole senderRole;

    @Expose
    private int serviceId;

    @Expose
    @SerializedName(value = "chatTitle")
    private String title;

    /**
     * type is read from "chatType" as an int, while ImMessageInfo reads its chatType key as a
     * String, so the two cannot be compared without a conversion.
     */
    @Expose
    @SerializedName(value = "chatType")
    private int type;

    /**
     * unreadCount maps to "unreadAmount"; it is an int with no check, so any value the payload
     * sends is kept as is.
     */
    @Expose
    @SerializedName(value = "unreadAmount")
    private int unreadCount;

    @Expose
    protected int vipFlag;

    @Expose
    protected int weixinFlag;

    public int getBusinessId() {
        return this.businessId;
    }

    public long getCacheIndex() {
        return this.cacheIndex;
    }

    public String getContent() {
        return this.content;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public long getId() {
        return this.id;
    }

    public String getInhospitalState() {
        return this.inhospitalState;
    }

    public int getIsVip() {
        return this.isVip;
    }

    public Date getModifyTime() {
        return this.modifyTime;
    }

    public String getOutPatientFlag() {
        return this.outPatientFlag;
    }

    public int getPeriodFeeType() {
        return this.periodFeeType;
    }

    public int getProductId() {
        return this.productId;
    }

    public long getReceiverId() {
        return this.receiverId;
    }

    public UserRole getReceiverRole() {
        return this.receiverRole;
    }

    public long getSenderId() {
        return this.senderId;
    }

    public UserRole getSenderRole() {
        return this.senderRole;
    }

    public int getServiceId() {
        return this.serviceId;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public int getVipFlag() {
        return this.vipFlag;
    }

    public int getWeixinFlag() {
        return this.weixinFlag;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setCacheIndex(long cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInhospitalState(String inhospitalState) {
        this.inhospitalState = inhospitalState;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOutPatientFlag(String outPatientFlag) {
        this.outPatientFlag = outPatientFlag;
    }

    public void setPeriodFeeType(int periodFeeType) {
        this.periodFeeType = periodFeeType;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public void setWeixinFlag(int weixinFlag) {
        this.weixinFlag = weixinFlag;
    }
}
