/*
 * Request body filled through setters and serialized by Gson into doctorId, patientId and remark
 * keys.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * A new remark of the doctor on a patient.
 */
public class AddPatientRemarkParam {

    /**
     * An id that is never set stays 0 and is still sent, since Gson writes primitives even at
     * their default value.
     */
    @Expose
    private long doctorId;

    @Expose
    private long patientId;

    @Expose
    private String remark;

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
