/*
 * Holds a short summary of one follow-up: a result type code, a result name, a way name and a
 * date. Gson fills it and it is passed around as a Parcelable. @SerializedName binds JSON keys to
 * fields with other names, so type is read from followupResultValueId, followupResult from
 * followupResultValueName and followupWay from followupWayName, while followupDate keeps its own
 * name. Parceling writes and reads the four fields in one fixed order.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class FollowupResultInfo implements Parcelable,Cloneable {
    @SerializedName(value = "followupResultValueId")
    @Expose
    private int type;
    @Expose
    @SerializedName(value = "followupResultValueName")
    private String followupResult;
    @Expose
    @SerializedName(value = "followupWayName")
    private String followupWay;
    @Expose
    private Date followupDate;

    /**
     * The public no-arg constructor lets callers build an empty instance and fill it through
     * setters. type starts at 0 and the other fields start null.
     */
    public FollowupResultInfo() {
    }

    protected FollowupResultInfo(Parcel in) {
        type = in.readInt();
        followupResult = in.readString();
        followupWay = in.readString();
        followupDate = ParcelUtils.readDate(in);
    }

    @Override
    protected FollowupResultInfo clone() throws CloneNotSupportedException {
        FollowupResultInfo followupResultInfo = null;
        try {
            followupResultInfo = (FollowupResultInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return followupResultInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public Date getFollowupDate() {
        return followupDate;
    }

    public String getFollowupResult() {
        return followupResult;
    }

    public String getFollowupWay() {
        return followupWay;
    }

    public int getType() {
        return type;
    }

    public void setFollowupDate(Date followupDate) {
        this.followupDate = followupDate;
    }

    public void setFollowupResult(String followupResult) {
        this.followupResult = followupResult;
    }

    public void setFollowupWay(String followupWay) {
        this.followupWay = followupWay;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FollowupResultInfo{" +
                "type=" + type +
                ", followupResult='" + followupResult + '\'' +
                ", followupWay='" + followupWay + '\'' +
                ", followupDate=" + followupDate +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(followupResult);
        dest.writeString(followupWay);
        ParcelUtils.writeDate(dest, followupDate);
    }

    public static final Creator<FollowupResultInfo> CREATOR = new Creator<FollowupResultInfo>() {
        @Override
        public FollowupResultInfo createFromParcel(Parcel in) {
            return new FollowupResultInfo(in);
        }

        @Override
        public FollowupResultInfo[] newArray(int size) {
            return new FollowupResultInfo[size];
        }
    };
}
