/*
 * Holds a patient's service subscription and VIP period. Gson fills it from exposed fields, DBFlow
 * stores it through ServiceSubscriptionInfo_Adapter, and it moves between components as a
 * Parcelable. The adapter owns the table mapping: it reads and writes fields through these getters
 * and setters and creates instances with the no-arg constructor. Parcel reads and writes follow
 * one fixed field order that both sides must keep.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.utils.ParcelableUtils;

import java.util.Date;

/**
 * 服务订阅状态信息
 */

public class ServiceSubscriptionInfo extends BaseModel implements Parcelable {
    private long _id;
    /**
     * 订阅标记
     */
    @Expose
    private int subscriptionFlag;
    @Expose
    private int vipFlag;
    /**
     * 付费周期类型
     */
    @Expose
    private int periodFeeType;
    /**
     * VIP期限起始日期
     */
    @Expose
    private Date vipBeginTime;

    /**
     * VIP期限止期
     */
    @Expose
    private Date vipEndTime;

    /**
     * 订阅的vip产品名称
     */
    @Expose
    private String vipProductName;

    /**
     * 患者用户Id
     */
    @Expose
    private long patientUserId;

    /**
     * Required by the adapter's newInstance, which returns an empty model.
     */
    public ServiceSubscriptionInfo() {
    }

    /**
     * The order is _id, the three int flags, vipProductName, both dates through ParcelableUtils,
     * then patientUserId. The name comes before the dates, unlike the declaration order, and
     * writeToParcel must match this step for step.
     */
    protected ServiceSubscriptionInfo(Parcel in) {
        _id = in.readLong();
        subscriptionFlag = in.readInt();
        vipFlag = in.readInt();
        periodFeeType = in.readInt();
        vipProductName = in.readString();
        vipBeginTime = ParcelableUtils.readDate(in);
        vipEndTime = ParcelableUtils.readDate(in);
        patientUserId = in.readLong();
    }

    public static final Creator<ServiceSubscriptionInfo> CREATOR = new Creator<ServiceSubscriptionInfo>() {
        @Override
        public ServiceSubscriptionInfo createFromParcel(Parcel in) {
            return new ServiceSubscriptionInfo(in);
        }

        @Override
        public ServiceSubscriptionInfo[] newArray(int size) {
            return new ServiceSubscriptionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeInt(subscriptionFlag);
        dest.writeInt(vipFlag);
        dest.writeInt(periodFeeType);
        dest.writeString(vipProductName);
        ParcelableUtils.writeDate(dest, vipBeginTime);
        ParcelableUtils.writeDate(dest, vipEndTime);
        dest.writeLong(patientUserId);
    }

    public int getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public void setSubscriptionFlag(int subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }

    public int getPeriodFeeType() {
        return periodFeeType;
    }

    public void setPeriodFeeType(int periodFeeType) {
        this.periodFeeType = periodFeeType;
    }

    /**
     * The adapter stores this date as an INTEGER through DBFlow's DateConverter and keeps null as
     * a NULL column.
     */
    public Date getVipBeginTime() {
        return vipBeginTime;
    }

    public void setVipBeginTime(Date vipBeginTime) {
        this.vipBeginTime = vipBeginTime;
    }

    public Date getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(Date vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getVipProductName() {
        return vipProductName;
    }

    public void setVipProductName(String vipProductName) {
        this.vipProductName = vipProductName;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public long getPatientUserId() {
        return patientUserId;
    }

    public void setPatientUserId(long patientUserId) {
        this.patientUserId = patientUserId;
    }

    /**
     * Leaves out _id and patientUserId, so two records that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "ServiceSubscriptionInfo{" +
                "subscriptionFlag=" + subscriptionFlag +
                ", vipFlag=" + vipFlag +
                ", periodFeeType=" + periodFeeType +
                ", vipBeginTime=" + vipBeginTime +
                ", vipEndTime=" + vipEndTime +
                ", vipProductName='" + vipProductName + '\'' +
                '}';
    }
}
