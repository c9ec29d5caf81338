/*
 * Holds a row id and a share key as a DBFlow model. The same object can be passed between Android
 * components as a Parcelable and read from JSON by Gson.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class IMShareServiceInfo extends BaseModel implements android.os.Parcelable{

    @Expose
    private long _id;
    @Expose
    private long shareKey;

    public IMShareServiceInfo() {
    }

    public long getShareKey() {
        return shareKey;
    }

    public long get_id() {
        return _id;
    }

    public void setShareKey(long shareKey) {
        this.shareKey = shareKey;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "IMShareServiceInfo{" +
                "_id=" + _id +
                ", shareKey=" + shareKey +
                '}';
    }

    /**
     * Reads the two longs in the order writeToParcel wrote them. Changing the order in either
     * method without the other swaps _id and shareKey.
     */
    protected IMShareServiceInfo(Parcel in) {
        _id = in.readLong();
        shareKey = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(shareKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator that Android uses to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<IMShareServiceInfo> CREATOR = new Creator<IMShareServiceInfo>() {
        @Override
        public IMShareServiceInfo createFromParcel(Parcel in) {
            return new IMShareServiceInfo(in);
        }

        @Override
        public IMShareServiceInfo[] newArray(int size) {
            return new IMShareServiceInfo[size];
        }
    };
}
