/*
 * Carries a pending doctor sync confirmation between screens as a Parcelable, and to and from JSON
 * through its @Expose fields. CREATOR rebuilds it from a parcel through the protected constructor.
 */
package com.pelnerio.doctor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 待确认的医生同步信息（登录结果的 "confirmInfo"，或聊天事件的参数）：确认时原样回传 userId、uuid，
 * mobile 由登录界面填入
 */
public class SyncConfirmInfo implements Parcelable {

    @Expose
    private long userId;
    @Expose
    private String uuid;
    @Expose
    private String mobile;

    public SyncConfirmInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: a long, then two strings.
     * Changing one order without the other shifts every later field.
     */
    protected SyncConfirmInfo(Parcel in) {
        userId = in.readLong();
        uuid = in.readString();
        mobile = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(uuid);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to recreate the object, so it must stay public
     * static final.
     */
    public static final Creator<SyncConfirmInfo> CREATOR = new Creator<SyncConfirmInfo>() {
        @Override
        public SyncConfirmInfo createFromParcel(Parcel in) {
            return new SyncConfirmInfo(in);
        }

        @Override
        public SyncConfirmInfo[] newArray(int size) {
            return new SyncConfirmInfo[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
