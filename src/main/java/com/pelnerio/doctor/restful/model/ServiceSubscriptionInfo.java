/*
 * Holds one patient's service subscription and VIP state. It is filled by Gson through the fields
 * marked @Expose, passed between Android components as a Parcelable, and stored as a DBFlow row
 * through its BaseModel parent. The Parcel constructor and writeToParcel must handle the same
 * twelve fields in the same order, and that order differs from the order the fields are declared
 * in. The database adapter reads and writes eleven of these fields. patientUserId has no column,
 * so it survives Parcel and JSON but is not restored from a stored row.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class ServiceSubscriptionInfo extends BaseModel implements Parcelable {

    private long _id;

    @Expose
    private int subscriptionFlag;
    @Expose
    private int vipFlag;
    @Expose
    private int periodFeeType;
    /**
     * Protected, as are inhospitalState and outPatientFlag. The adapter sits in the same package,
     * so it assigns these three fields directly when loading from a cursor instead of calling
     * their setters.
     */
    @Expose
    protected int isVip;
    @Expose
    private Date vipBeginTime;
    @Expose
    private Date vipEndTime;
    @Expose
    private String vipProductName;
    @Expose
    protected String inhospitalState;
    @Expose
    protected String outPatientFlag;
    @Expose
    private int weixinFlag;

    @Expose
    private long patientUserId;


    public ServiceSubscriptionInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: _id, the four int flags, vipProductName,
     * both dates through ParcelUtils, patientUserId, the two state strings, then weixinFlag.
     * Reordering only one side shifts every later read onto the wrong bytes.
     */
    protected ServiceSubscriptionInfo(Parcel in) {
        _id = in.readLong();
        subscriptionFlag = in.readInt();
        vipFlag = in.readInt();
        periodFeeType = in.readInt();
        isVip = in.readInt();
        vipProductName = in.readString();
        // The dates go through the ParcelUtils helpers on both sides, so the read helper and the
        // write helper must stay paired.
        vipBeginTime = ParcelUtils.readDate(in);
        vipEndTime = ParcelUtils.readDate(in);
        patientUserId = in.readLong();
        inhospitalState = in.readString();
        outPatientFlag = in.readString();
        weixinFlag = in.readInt();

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

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getInhospitalState() {
        return inhospitalState;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getOutPatientFlag() {
        return outPatientFlag;
    }

    public long getPatientUserId() {
        return patientUserId;
    }

    public int getPeriodFeeType() {
        return periodFeeType;
    }

    public int getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public Date getVipBeginTime() {
        return vipBeginTime;
    }

    public Date getVipEndTime() {
        return vipEndTime;
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public String getVipProductName() {
        return vipProductName;
    }

    public int getWeixinFlag() {
        return weixinFlag;
    }

    public long get_id() {
        return _id;
    }

    public void setInhospitalState(String inhospitalState) {
        this.inhospitalState = inhospitalState;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setOutPatientFlag(String outPatientFlag) {
        this.outPatientFlag = outPatientFlag;
    }

    public void setPatientUserId(long _patientUserId) {
        patientUserId = _patientUserId;
    }

    public void setPeriodFeeType(int periodFeeType) {
        this.periodFeeType = periodFeeType;
    }

    public void setSubscriptionFlag(int subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }

    public void setVipBeginTime(Date vipBeginTime) {
        this.vipBeginTime = vipBeginTime;
    }

    public void setVipEndTime(Date vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public void setVipProductName(String vipProductName) {
        this.vipProductName = vipProductName;
    }

    public void setWeixinFlag(int weixinFlag) {
        this.weixinFlag = weixinFlag;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Lists every field, patientUserId included, in an order unrelated to the Parcel order.
     */
    @Override
    public String toString() {
        return "ServiceSubscriptionInfo{" +
                "_id=" + _id +
                ", subscriptionFlag=" + subscriptionFlag +
                ", patientUserId=" + patientUserId +
                ", vipFlag=" + vipFlag +
                ", periodFeeType=" + periodFeeType +
                ", isVip=" + isVip +
                ", vipBeginTime=" + vipBeginTime +
                ", vipEndTime=" + vipEndTime +
                ", vipProductName='" + vipProductName + '\'' +
                ", inhospitalState='" + inhospitalState + '\'' +
                ", outPatientFlag='" + outPatientFlag + '\'' +
                ", weixinFlag=" + weixinFlag +
                '}';
    }

    /**
     * Must mirror the Parcel constructor field for field. A new field needs an entry at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeInt(subscriptionFlag);
        dest.writeInt(vipFlag);
        dest.writeInt(periodFeeType);
        dest.writeInt(isVip);
        dest.writeString(vipProductName);
        ParcelUtils.writeDate(dest,vipBeginTime);
        ParcelUtils.writeDate(dest,vipEndTime);
        dest.writeLong(patientUserId);
        dest.writeString(inhospitalState);
        dest.writeString(outPatientFlag);
        dest.writeInt(weixinFlag);
    }
}
