/*
 * Request body for deleting a diagnosis record, naming the creator's numeric id and the diagnosis
 * id, which is a string rather than a number.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * 删除诊断记录
 */

public class DeletePatientDiagnosisParam {
    @Expose
    private long creatorId;
    @Expose
    private String diagnosisId;

    public long getCreatorId() {
        return creatorId;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }
}
