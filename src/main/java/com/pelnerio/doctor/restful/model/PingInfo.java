/*
 * Records one usage ping for the app: user id and role, business and product ids, app version,
 * location, IP address, usage duration and begin, end and upload times. It extends DBFlow's
 * BaseModel, so it inherits that library's model methods. Its exposed fields are serialized with
 * Gson, and several of them start with fixed defaults that are sent unless a setter replaces them.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Extends BaseModel. Only _id and dayFlag lack the Expose tag that every other field carries.
 */
public class PingInfo extends BaseModel {

    /**
     * The getter and setter for this field keep the underscore spelling, as get_id and set_id. A
     * Gson instance that only serializes Expose fields skips this field and dayFlag, although
     * toString still prints both.
     */
    private long _id;
    private String dayFlag;
    @Expose
    private String luid;
    @Expose
    private long userId;
    /**
     * Starts as UserRole.Doctor. The SerializedName value "role" differs from the field name.
     */
    @Expose
    @SerializedName("role")
    private UserRole userRole = UserRole.Doctor;
    /**
     * The SerializedName value keeps the spelling "bussinessId". Renaming the field leaves it unchanged.
     */
    @Expose
    @SerializedName("bussinessId")
    private int businessId = 1;
    /**
     * productId and appVersion start with literal defaults and keep them until setProductId or
     * setAppVersion is called.
     */
    @Expose
    private int productId = 1;
    @Expose
    private String appVersion = "3.7.8";
    @Expose
    private String location;
    @Expose
    private String ipAddress;
    @Expose
    private long usageDuration;


    /**
     * The three Date fields are null until set. Gson writes them in whatever date format the Gson
     * instance is configured with.
     */
    @Expose
    private Date beginTime;
    @Expose
    private Date endTime;
    @Expose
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

    @Override
    public String toString() {
        // Prints every field, including the two that are not exposed. String fields are wrapped in
        // single quotes, so a null string prints as 'null'.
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
