/*
 * Holds the values sent to change a treatment: its id, name, start time, type id and creator id.
 * Every field carries @Expose, so a Gson instance that skips unannotated fields still reads and
 * writes all five.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class ModifyTreatmentInfoParam {
    @Expose
    private String treatmentId;
    @Expose
    private String treatmentName;
    @Expose
    private Date treatmentBeginTime;
    @Expose
    private int treatmentTypeId;
    @Expose
    private long creatorId;

    public long getCreatorId() {
        return creatorId;
    }

    public Date getTreatmentBeginTime() {
        return treatmentBeginTime;
    }

    public String getTreatmentId() {
        return treatmentId;
    }

    public String getTreatmentName() {
        return treatmentName;
    }

    public int getTreatmentTypeId() {
        return treatmentTypeId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setTreatmentBeginTime(Date treatmentBeginTime) {
        this.treatmentBeginTime = treatmentBeginTime;
    }

    public void setTreatmentId(String treatmentId) {
        this.treatmentId = treatmentId;
    }

    public void setTreatmentName(String treatmentName) {
        this.treatmentName = treatmentName;
    }

    public void setTreatmentTypeId(int treatmentTypeId) {
        this.treatmentTypeId = treatmentTypeId;
    }
}
