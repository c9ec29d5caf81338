/*
 * Request body for creating a patient record: the confirmation date, the owning doctor's id, the
 * mobile number, diagnosis text and disease code, and the patient's real name. Gson builds the
 * JSON from these fields by name.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

/**
 * 创建患者
 */

public class CreatePatientParam {

    /**
     * How the Date is written depends on the date settings of the Gson instance, which this class
     * does not set.
     */
    @Expose
    private Date confirmedDate;
    /**
     * A boxed Long, so it can stay null; Gson by default then omits doctorId from the JSON rather
     * than sending 0.
     */
    @Expose
    private Long doctorId;
    @Expose
    private String mobile;
    @Expose
    private String sourceDiagnosis;
    @Expose
    private String sourceDiseaseCode;
    @Expose
    private String trueName;

    public Date getConfirmedDate() {
        return confirmedDate;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSourceDiagnosis() {
        return sourceDiagnosis;
    }

    public String getSourceDiseaseCode() {
        return sourceDiseaseCode;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setConfirmedDate(Date confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSourceDiagnosis(String sourceDiagnosis) {
        this.sourceDiagnosis = sourceDiagnosis;
    }

    public void setSourceDiseaseCode(String sourceDiseaseCode) {
        this.sourceDiseaseCode = sourceDiseaseCode;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }
}
