/*
 * Carries a pathology diagnosis request: creator, patient, diagnosis type id, pathology text with
 * a separate code string, source flag and visit time, all Expose-marked for Gson.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class AddPathologyDiagnosisParam {
  @Expose private long creatorId;
  @Expose private int diagnosisTypeId;
  /**
   * The text and its code are independent fields; nothing here checks that they match or that
   * either is set, so an unset string stays null, and by default Gson leaves null fields out of
   * the JSON.
   */
  @Expose private String pathologyDiagnosis;
  @Expose private String pathologyDiagnosisCode;
  @Expose private long patientId;
  @Expose private int sourceFlag;
  /**
   * The setter keeps the caller's Date object, and its JSON format comes from the Gson instance.
   */
  @Expose private Date visitTime;

  public long getCreatorId() {
    return creatorId;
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

  public void setDiagnosisTypeId(int diagnosisTypeId) {
    this.diagnosisTypeId = diagnosisTypeId;
  }

  public void setPathologyDiagnosis(String pathologyDiagnosis) {
    this.pathologyDiagnosis = pathologyDiagnosis;
  }

  public void setPathologyDiagnosisCode(String pathologyDiagnosisCode) {
    this.pathologyDiagnosisCode = pathologyDiagnosisCode;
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
