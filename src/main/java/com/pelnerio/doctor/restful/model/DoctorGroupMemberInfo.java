/*
 * One member of a doctor group as returned by the server: the doctor's id and name plus hospital,
 * department and rank names. Gson fills it from JSON, and its Parcel constructor and writeToParcel
 * share one field order.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no equals or hashCode override, so two members with the same doctorId are still
 * distinct objects in sets and comparisons.
 */
public class DoctorGroupMemberInfo implements Parcelable {
    /**
     * The server sends the doctor id under the key vendor, so the JSON name and the Java name
     * differ.
     */
    @Expose
    @SerializedName("vendor")
    private long doctorId;
    /**
     * The doctor name likewise arrives under the key vendorName.
     */
    @Expose
    @SerializedName("vendorName")
    private String doctorName;
    @Expose
    private String hospitalName;
    @Expose
    private String deptName;
    @Expose
    private String professionalRankName;

    /**
     * Leaves the id at 0 and every name null until setters or Gson fill them.
     */
    public DoctorGroupMemberInfo() {
    }

    public String getDeptName() {
        return deptName;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getProfessionalRankName() {
        return professionalRankName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setProfessionalRankName(String professionalRankName) {
        this.professionalRankName = professionalRankName;
    }

    @Override
    public String toString() {
        return "DoctorGroupMemberInfo{" +
                "doctorId=" + doctorId +
                ", doctorName='" + doctorName + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", professionalRankName='" + professionalRankName + '\'' +
                '}';
    }

    /**
     * Reads doctorId as a long, then the four strings in the order writeToParcel writes them; a
     * field added to one side must go into the other at the same position.
     */
    protected DoctorGroupMemberInfo(Parcel in) {
        doctorId = in.readLong();
        doctorName = in.readString();
        hospitalName = in.readString();
        deptName = in.readString();
        professionalRankName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(doctorId);
        dest.writeString(doctorName);
        dest.writeString(hospitalName);
        dest.writeString(deptName);
        dest.writeString(professionalRankName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoctorGroupMemberInfo> CREATOR = new Creator<DoctorGroupMemberInfo>() {
        @Override
        public DoctorGroupMemberInfo createFromParcel(Parcel in) {
            return new DoctorGroupMemberInfo(in);
        }

        @Override
        public DoctorGroupMemberInfo[] newArray(int size) {
            return new DoctorGroupMemberInfo[size];
        }
    };
}
