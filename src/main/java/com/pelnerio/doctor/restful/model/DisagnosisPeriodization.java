/*
 * A diagnosis staging record that Gson reads from JSON and that moves between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel copy the same six fields in one fixed
 * order.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class DisagnosisPeriodization implements Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them: id, code, name, phase, index,
     * createTime. Changing either side alone shifts every later read onto the wrong value.
     */
    protected DisagnosisPeriodization(Parcel in) {
        id = in.readLong();
        code = in.readString();
        name = in.readString();
        phase = in.readInt();
        index = in.readInt();
        createTime = ParcelUtils.readDate(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeInt(phase);
        dest.writeInt(index);
        // Parcel has no Date-specific method, so the date goes through ParcelUtils; the
        // constructor reads it back last with ParcelUtils.readDate.
        ParcelUtils.writeDate(dest, createTime);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<DisagnosisPeriodization> CREATOR = new Creator<DisagnosisPeriodization>() {
        @Override
        public DisagnosisPeriodization createFromParcel(Parcel in) {
            return new DisagnosisPeriodization(in);
        }

        @Override
        public DisagnosisPeriodization[] newArray(int size) {
            return new DisagnosisPeriodization[size];
        }
    };

    @Expose
    @SerializedName("disagnosisPeriodizationCode")
    private String code;

    @Expose
    @SerializedName("disagnosisPeriodizationName")
    private String name;

    @Expose
    @SerializedName("disagnosisPeriodizationId")
    private long id;

    @Expose
    private int phase;

    @Expose
    private int index;

    @Expose
    private Date createTime;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public int getPhase() {
        return phase;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getIndex() {
        return index;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "DisagnosisPeriodization{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", phase=" + phase +
                ", index=" + index +
                ", createTime=" + createTime +
                '}';
    }
}
