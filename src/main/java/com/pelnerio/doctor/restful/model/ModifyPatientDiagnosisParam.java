/*
 * Holds the fields of a request that modifies a patient's diagnosis: the ids of the diagnosis, its
 * type and its creator, the diagnosis text, a pathology diagnosis with its code, and the visit
 * time. None of the fields has @SerializedName, so Gson writes each under its own field name.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class ModifyPatientDiagnosisParam {

    /**
     * The primitive ids, creatorId and diagnosisTypeId, read 0 until set, whereas diagnosisId is a
     * String and stays null.
     */
    @Expose
    private long creatorId;

    @Expose
    private String diagnosis;

    @Expose
    private String diagnosisId;

    @Expose
    private int diagnosisTypeId;

    @Expose
    private String pathologyDiagnosis;

    @Expose
    private String pathologyDiagnosisCode;

    /**
     * No format is given here, so the date appears in whatever form the Gson instance is
     * configured to use.
     */
    @Expose
    private Date visitTime;

    public long getCreatorId() {
        return creatorId;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public int getDiagnosisTypeId() {
        return diagnosisTypeId;
    }

    public String getPathologyDiagnosis() {
        return pathologyDiagnosis;
    }

    public String getPathologyDiagnosisCode() {
        return pathologyDiagnosisCode;
    }

    public Date getVisitTime() {
        return visitTime;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public void setDiagnosisTypeId(int diagnosisTypeId) {
        this.diagnosisTypeId = diagnosisTypeId;
    }

    public void setPathologyDiagnosis(String pathologyDiagnosis) {
        this.pathologyDiagnosis = pathologyDiagnosis;
    }

    public void setPathologyDiagnosisCode(String pathologyDiagnosisCode) {
        this.pathologyDiagnosisCode = pathologyDiagnosisCode;
    }

    public void setVisitTime(Date visitTime) {
        this.visitTime = visitTime;
    }
}
