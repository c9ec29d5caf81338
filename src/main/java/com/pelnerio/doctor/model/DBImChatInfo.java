/*
 * Holds the state of one chat entry as a DBFlow model, with no logic of its own beyond plain
 * getters and setters and the conversion of the integer isVip code into an IsVipState value. Every
 * field carries Gson's @Expose, so a Gson built to honour that annotation reads and writes all of
 * them. A few fields are package-private rather than private, so code in the same package can read
 * and change them without the setters.
 */
package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.Date;

/**
 * Stored chat (one row per conversation in the message list), keyed by id.
 */
public class DBImChatInfo extends BaseModel {
    /**
     * 聊天id
     */
    @Expose
    private long id;
    /**
     * 聊天类型
     */
    @Expose
    private int type;
    /**
     * 聊天对象id
     */
    @Expose
    private long targetId;
    /**
     * 聊天对象角色
     */
    @Expose
    private UserRole targetRole;
    @Expose
    private String iconUrl;
    @Expose
    private String title;
    /**
     * 最后一条消息内容
     */
    @Expose
    private String content;
    /**
     * Kept as a mutable java.util.Date; the getter and setter hand over the same instance rather
     * than a copy, so changing the returned Date changes this entry.
     */
    @Expose
    private Date modifyTime;
    /**
     * 缓存的排序值
     */
    @Expose
    private long cacheIndex;
    /**
     * 未读消息数
     */
    @Expose
    private int unreadCount;
    /**
     * Separate from isVip: getIsVipState reads only isVip, so changing this flag never changes the
     * reported VIP state.
     */
    @Expose
    private int vipFlag;
    @Expose
    private int periodFeeType;
    @Expose
    String inhospitalState;
    /**
     * 门诊随访标记
     */
    @Expose
    String outPatientFlag;
    /**
     * 微信建档
     */
    @Expose
    int weixinFlag;
    /**
     * vip标记(1:普通vip,  2:试用vip ,  0:没有vip，-1：曾经有vip)
     */
    @Expose
    int isVip;
    /**
     * 是否是演示数据
     */
    @Expose
    private boolean isDemo;

    /**
     * A long field defaults to zero, so the id stays 0 until setId or deserialization fills it.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public UserRole getTargetRole() {
        return targetRole;
    }

    public void setTargetRole(UserRole targetRole) {
        this.targetRole = targetRole;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getCacheIndex() {
        return cacheIndex;
    }

    public void setCacheIndex(long cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public int getPeriodFeeType() {
        return periodFeeType;
    }

    public void setPeriodFeeType(int periodFeeType) {
        this.periodFeeType = periodFeeType;
    }

    public String getInhospitalState() {
        return inhospitalState;
    }

    public void setInhospitalState(String inhospitalState) {
        this.inhospitalState = inhospitalState;
    }

    public String getOutPatientFlag() {
        return outPatientFlag;
    }

    public void setOutPatientFlag(String outPatientFlag) {
        this.outPatientFlag = outPatientFlag;
    }

    public int getWeixinFlag() {
        return weixinFlag;
    }

    public void setWeixinFlag(int weixinFlag) {
        this.weixinFlag = weixinFlag;
    }

    public int getIsVip() {
        return isVip;
    }

    /**
     * Stores any int without checking; codes outside -2 to 2 are only folded into notVip later,
     * when getIsVipState reads them.
     */
    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    /**
     * Maps isVip: -1 PastVip, 0 notVip, 1 normalVip, 2 trailVip, -2 trailPastVip, any other value
     * notVip.
     */
    public IsVipState getIsVipState() {
        // The nested ternaries test -1, 0, 1, 2 and -2 in turn; for example isVip 2 fails the
        // first three tests and yields trailVip. Because the final fall-through also gives notVip,
        // a result of notVip does not prove the stored code was 0.
        return isVip == -1 ? IsVipState.PastVip : isVip == 0 ? IsVipState.notVip : isVip == 1 ? IsVipState.normalVip : (isVip == 2 ? IsVipState.trailVip : (isVip == -2 ? IsVipState.trailPastVip : IsVipState.notVip));
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }
}
