/*
 * Carries a request adding a treatment record: creator, patient, treatment name and type id,
 * source flag and start time, all Expose-marked for Gson.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class AddTreatmentInfoParam {

  @Expose private long creatorId;
  @Expose private long patientId;
  @Expose private String treatmentName;
  /**
   * Primitive ints and longs default to 0, so unset ids and flags are sent as 0 rather than left
   * out, unlike an unset name or date, which stays null.
   */
  @Expose private int sourceFlag;
  @Expose private int treatmentTypeId;
  /**
   * The setter keeps the caller's Date object rather than a copy of it.
   */
  @Expose private Date treatmentBeginTime;

  public long getCreatorId() {
    return creatorId;
  }

  public long getPatientId() {
    return patientId;
  }

  public int getSourceFlag() {
    return sourceFlag;
  }

  public Date getTreatmentBeginTime() {
    return treatmentBeginTime;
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

  public void setPatientId(long patientId) {
    this.patientId = patientId;
  }

  public void setSourceFlag(int sourceFlag) {
    this.sourceFlag = sourceFlag;
  }

  public void setTreatmentBeginTime(Date treatmentBeginTime) {
    this.treatmentBeginTime = treatmentBeginTime;
  }

  public void setTreatmentName(String treatmentName) {
    this.treatmentName = treatmentName;
  }

  public void setTreatmentTypeId(int treatmentTypeId) {
    this.treatmentTypeId = treatmentTypeId;
  }
}
