/*
 * Draft form state, typed as a DraftInfo, holding four free-text fields and a patient summary.
 * Gson maps each one under its own field name.
 */
package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public class MdtApplyDraftInfo implements DraftInfo {
    /**
     * The four text fields stay null until they are set or parsed.
     */
    @Expose
    private String mainDiagnose;
    @Expose
    private String pathologyDiagnose;
    @Expose
    private String requirement;
    @Expose
    private String summary;
    /**
     * Serialized as a nested JSON object under the key patientSimpleInfo.
     */
    @Expose
    private PatientSimpleInfo patientSimpleInfo;

    public String getMainDiagnose() {
        return this.mainDiagnose;
    }

    public String getPathologyDiagnose() {
        return this.pathologyDiagnose;
    }

    public PatientSimpleInfo getPatientSimpleInfo() {
        return this.patientSimpleInfo;
    }

    public String getRequirement() {
        return this.requirement;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setMainDiagnose(String mainDiagnose) {
        this.mainDiagnose = mainDiagnose;
    }

    public void setPathologyDiagnose(String pathologyDiagnose) {
        this.pathologyDiagnose = pathologyDiagnose;
    }

    public void setPatientSimpleInfo(PatientSimpleInfo patientSimpleInfo) {
        this.patientSimpleInfo = patientSimpleInfo;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
