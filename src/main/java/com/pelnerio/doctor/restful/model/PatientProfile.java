/*
 * Gson-bound profile of a patient's source diagnoses: the list of SourceDiagnosisInfo entries and
 * the id and name of whoever created them. Each field maps to a JSON key of the same name. The
 * list is null when the key is absent, and the getter hands back the stored list itself.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PatientProfile {
    @Expose
    private long sourceDiagnosisCreatorId;
    @Expose
    private String sourceDiagnosisCreatorName;
    @Expose
    private List<SourceDiagnosisInfo> sourceDiagnosisList;

    public long getSourceDiagnosisCreatorId() {
        return this.sourceDiagnosisCreatorId;
    }

    public String getSourceDiagnosisCreatorName() {
        return this.sourceDiagnosisCreatorName;
    }

    public List<SourceDiagnosisInfo> getSourceDiagnosisList() {
        return this.sourceDiagnosisList;
    }

    public void setSourceDiagnosisCreatorId(long sourceDiagnosisCreatorId) {
        this.sourceDiagnosisCreatorId = sourceDiagnosisCreatorId;
    }

    public void setSourceDiagnosisCreatorName(String sourceDiagnosisCreatorName) {
        this.sourceDiagnosisCreatorName = sourceDiagnosisCreatorName;
    }

    public void setSourceDiagnosisList(List<SourceDiagnosisInfo> sourceDiagnosisList) {
        this.sourceDiagnosisList = sourceDiagnosisList;
    }
}
