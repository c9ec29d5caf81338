/*
 * Carries a doctor's id, introduction text and list of clinic schedule entries as a Gson request
 * body; callers fill it through the setters.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModifyDoctorClinicScheduleParam {
    /**
     * Gson writes this list under the key clinicScheduleList, so renaming the field leaves the
     * JSON unchanged.
     */
    @Expose
    @SerializedName("clinicScheduleList")
    private List<DoctorClinicScheduleInfo> doctorClinicScheduleInfoList;

    /**
     * Primitive, so it reads 0 until set.
     */
    @Expose
    private long doctorId;

    @Expose
    private String introduction;

    public List<DoctorClinicScheduleInfo> getDoctorClinicScheduleInfoList() {
        return doctorClinicScheduleInfoList;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setDoctorClinicScheduleInfoList(List<DoctorClinicScheduleInfo> doctorClinicScheduleInfoList) {
        this.doctorClinicScheduleInfoList = doctorClinicScheduleInfoList;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
