/*
 * Request body for deleting a patient's treatment stage, naming the doctor, the patient and the
 * treatment id.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 删除诊疗阶段
 */
public class DeleteTreatmentParam {

    /**
     * Serialized as creatorId, so the Java name doctorId never appears in the JSON, and renaming
     * the field keeps the wire key.
     */
    @Expose
    @SerializedName(value = "creatorId")
    private long doctorId;
    @Expose
    private long patientId;
    @Expose
    private String treatmentId;

    public long getDoctorId() {
        return doctorId;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getTreatmentId() {
        return treatmentId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setTreatmentId(String treatmentId) {
        this.treatmentId = treatmentId;
    }
}
