package com.pelnerio.doctor.restful.model;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.raizlabs.android.dbflow.e.b_2;

import java.util.Date;

/**
 * Extends b_2. Only _id and dayFlag lack the a_2 tag that every other field carries.
 */
public class PingInfo extends b_2 {

    private long _id;
    private String dayFlag;
    @a_2
    private String luid;
    @a_2
    private long userId;
    /**
     * Starts as UserRole.Doctor. The c_2 value "role" differs from the field name.
     */
    @a_2
    @c_2(a = "role")
    private UserRole userRole = UserRole.Doctor;
    /**
     * The c_2 value keeps the spelling "bussinessId". Renaming the field leaves it unchanged.
     */
    @a_2
    @c_2(a = "bussinessId")
    private int businessId = 1;
    /**
     * Starts at 1 until setProductId replaces it.
     */
    @a_2
    private int productId = 1;
    /**
     * A fixed default string that setAppVersion replaces.
     */
    @a_2
    private String appVersion = "3.7.8";
    @a_2
    private String location;
    @a_2
    private String ipAddress;
    /**
     * Zero until set. This class fixes no unit for it.
     */
    @a_2
    private long usageDuration;


    /**
     * All three times stay null until set. Nothing here checks that endTime follows beginTime.
     */
    @a_2
    private Date beginTime;
    @a_2
    private Date endTime;
    @a_2
    private Date uploadTime;

    public String getAppVersion() {
        return appVersion;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public int getBusinessId() {
        return businessId;
    }


    public String getDayFlag() {
        return dayFlag;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLocation() {
        return location;
    }

    public String getLuid() {
        return luid;
    }

    public int getProductId() {
        return productId;
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public long getUsageDuration() {
        return usageDuration;
    }

    public long getUserId() {
        return userId;
    }

    public UserRole getUserRole() {
        return userRole;
    }


    public long get_id() {
        return _id;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }


    public void setDayFlag(String dayFlag) {
        this.dayFlag = dayFlag;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLuid(String luid) {
        this.luid = luid;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUsageDuration(long usageDuration) {
        this.usageDuration = usageDuration;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Lists every field, including location and ipAddress, so any logged output carries them too.
     */
    @Override
    public String toString() {
        return "PingInfo{" +
                "_id=" + _id +
                ", dayFlag='" + dayFlag + '\'' +
                ", luid='" + luid + '\'' +
                ", userId=" + userId +
                ", userRole=" + userRole +
                ", businessId=" + businessId +
                ", productId=" + productId +
                ", appVersion='" + appVersion + '\'' +
                ", location='" + location + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", usageDuration=" + usageDuration +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", uploadTime=" + uploadTime +
                '}';
    }
}
