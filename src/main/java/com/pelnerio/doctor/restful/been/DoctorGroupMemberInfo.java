/*
 * One member of a doctor group as delivered in JSON, where the doctor's id and name arrive under
 * the keys "vendor" and "vendorName". It also carries hospital, department and rank names. It can
 * be passed between Android components as a Parcelable, and the Parcel constructor and
 * writeToParcel share one field order.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorGroupMemberInfo implements Parcelable {
    /**
     * Read from "vendor", and Gson writes it back under that same key.
     */
    @Expose
    @SerializedName("vendor")
    private long doctorId;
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
     * No-argument constructor for building a member by hand through the setters. Gson also uses it
     * when it deserializes.
     */
    public DoctorGroupMemberInfo(){

    }
    /**
     * The order here must match writeToParcel: the id as a long, then four strings.
     */
    protected DoctorGroupMemberInfo(Parcel in) {
        doctorId = in.readLong();
        doctorName = in.readString();
        hospitalName = in.readString();
        deptName = in.readString();
        professionalRankName = in.readString();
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

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getProfessionalRankName() {
        return professionalRankName;
    }

    public void setProfessionalRankName(String professionalRankName) {
        this.professionalRankName = professionalRankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long goes first, then the strings. A null string is written as null and read back as
        // null.
        dest.writeLong(doctorId);
        dest.writeString(doctorName);
        dest.writeString(hospitalName);
        dest.writeString(deptName);
        dest.writeString(professionalRankName);
    }

    @Override
    public String toString() {
        // Shows the fields under their Java names, not under the JSON keys vendor and vendorName.
        return "DoctorGroupMemberInfo{" +
                "doctorId=" + doctorId +
                ", doctorName='" + doctorName + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", professionalRankName='" + professionalRankName + '\'' +
                '}';
    }
}
