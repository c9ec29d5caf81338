/*
 * Response returned after a medical upload, pairing a patient summary with a medical-record
 * summary. Gson reads them from the patientInfo and emrInfo keys into fields with longer names.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadMedicalResult {
    /**
     * patientInfo : {}
     * emrInfo : {}
     */
    @Expose
    @SerializedName("patientInfo")
    private PatientSimpleInfo patientSimpleInfo;
    @Expose
    @SerializedName("emrInfo")
    private MedicalRecordSimpleInfo medicalRecordSimpleInfo;

    public PatientSimpleInfo getPatientSimpleInfo() {
        return patientSimpleInfo;
    }

    public void setPatientSimpleInfo(PatientSimpleInfo patientSimpleInfo) {
        this.patientSimpleInfo = patientSimpleInfo;
    }

    public MedicalRecordSimpleInfo getMedicalRecordSimpleInfo() {
        return medicalRecordSimpleInfo;
    }

    public void setMedicalRecordSimpleInfo(MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        this.medicalRecordSimpleInfo = medicalRecordSimpleInfo;
    }
}
