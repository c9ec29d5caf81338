/*
 * Carries the fields of a diagnosis-adding request: creator, patient, diagnosis text, diagnosis
 * type id, source flag and visit time, all marked for Gson.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class AddOtherDiagnosisParam {
  @Expose private long creatorId;
  @Expose private String diagnosis;
  @Expose private int diagnosisTypeId;
  @Expose private long patientId;
  @Expose private int sourceFlag;
  /**
   * The JSON form of this Date comes from the Gson instance's date format, and the setter keeps
   * the caller's Date object, so changing it afterwards changes this request.
   */
  @Expose private Date visitTime;

  public long getCreatorId() {
    return creatorId;
  }

  public String getDiagnosis() {
    return diagnosis;
  }

  public int getDiagnosisTypeId() {
    return diagnosisTypeId;
  }

  public long getPatientId() {
    return patientId;
  }

  public int getSourceFlag() {
    return sourceFlag;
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

  public void setDiagnosisTypeId(int diagnosisTypeId) {
    this.diagnosisTypeId = diagnosisTypeId;
  }

  public void setPatientId(long patientId) {
    this.patientId = patientId;
  }

  public void setSourceFlag(int sourceFlag) {
    this.sourceFlag = sourceFlag;
  }

  public void setVisitTime(Date visitTime) {
    this.visitTime = visitTime;
  }
}
