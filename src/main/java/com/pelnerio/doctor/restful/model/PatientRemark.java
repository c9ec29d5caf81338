/*
 * A remark on a patient that is both a DBFlow model, through BaseModel, and Parcelable, so it can
 * be passed between Android components. Only remarkId, remark and createTime are marked for Gson
 * and written to a Parcel. patientId is neither, so it is 0 after unparceling, and it is not
 * marked for Gson, unless it is set explicitly.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class PatientRemark extends BaseModel implements Parcelable {
    /**
     * Android uses this to rebuild instances through the parcel constructor and to size arrays of
     * them.
     */
    public static final Creator<PatientRemark> CREATOR = new Creator<PatientRemark>() {
        @Override
        public PatientRemark createFromParcel(Parcel parcel) {
            return new PatientRemark(parcel);
        }

        @Override
        public PatientRemark[] newArray(int size) {
            return new PatientRemark[size];
        }
    };
    @Expose
    private Date createTime;
    private long patientId;
    @Expose
    private String remark;
    @Expose
    private Integer remarkId;

    public PatientRemark() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side without the other shifts
     * every later value. ParcelUtils handles the nullable Integer and Date.
     */
    protected PatientRemark(Parcel parcel) {
        this.remarkId = ParcelUtils.readValue(parcel, Integer.class);
        this.remark = parcel.readString();
        this.createTime = ParcelUtils.readDate(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public long getPatientId() {
        return this.patientId;
    }

    public String getRemark() {
        return this.remark;
    }

    public Integer getRemarkId() {
        return this.remarkId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkId(Integer remarkId) {
        this.remarkId = remarkId;
    }

    @Override
    public String toString() {
        return "PatientRemark{remarkId=" + this.remarkId + ", remark='" + this.remark + '\'' + ", createTime=" + this.createTime + '}';
    }

    /**
     * Writes remarkId, remark and createTime in that order; patientId is left out, so it does not
     * survive a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeValue(parcel, this.remarkId);
        parcel.writeString(this.remark);
        ParcelUtils.writeDate(parcel, this.createTime);
    }
}
