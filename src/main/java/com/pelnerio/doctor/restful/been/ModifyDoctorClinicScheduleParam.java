/*
 * Request body, serialized with Gson, that sends a doctor's id, a list of clinic schedule entries
 * and an introduction text. Fields are marked @Expose, so they are included when Gson is set to
 * serialize only exposed fields.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModifyDoctorClinicScheduleParam {
    @Expose
    private long doctorId;
    @Expose
    @SerializedName("clinicScheduleList")
    private List<DoctorClinicScheduleInfo> doctorClinicScheduleInfoList;
    @Expose
    private String introduction;

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public List<DoctorClinicScheduleInfo> getDoctorClinicScheduleInfoList() {
        return doctorClinicScheduleInfoList;
    }

    public void setDoctorClinicScheduleInfoList(List<DoctorClinicScheduleInfo> doctorClinicScheduleInfoList) {
        this.doctorClinicScheduleInfoList = doctorClinicScheduleInfoList;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
