/*
 * Holds the response of a medical record upload: the record summary under the emrInfo key and the
 * patient summary under patientInfo. Gson reads both into the exposed fields.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadMedicalResult {
    @Expose
    @SerializedName("emrInfo")
    private MedicalRecordSimpleInfo medicalRecordSimpleInfo;//返回的实体

    /**
     * Filled from the patientInfo key; when the response leaves that key out, it stays null.
     */
    @Expose
    @SerializedName("patientInfo")
    private PatientSimpleInfo patientSimpleInfo;

    public MedicalRecordSimpleInfo getMedicalRecordSimpleInfo() {
        return medicalRecordSimpleInfo;
    }

    public PatientSimpleInfo getPatientSimpleInfo() {
        return patientSimpleInfo;
    }

    public void setMedicalRecordSimpleInfo(MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        this.medicalRecordSimpleInfo = medicalRecordSimpleInfo;
    }

    public void setPatientSimpleInfo(PatientSimpleInfo patientSimpleInfo) {
        this.patientSimpleInfo = patientSimpleInfo;
    }
}
