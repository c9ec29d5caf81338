/*
 * Holds the result of adding a patient: a message, patient id, user id and a patient summary
 * object.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class AddPatientResult {

  @Expose private String message;
  @Expose private long patientId;
  /**
   * This field has no Expose, so a Gson built to require Expose skips it in both directions and it
   * stays null unless setPatientSimpleInfo is called.
   */
  private PatientSimpleInfo patientSimpleInfo;
  @Expose private long userId;

  public String getMessage() {
    return message;
  }

  public long getPatientId() {
    return patientId;
  }

  public PatientSimpleInfo getPatientSimpleInfo() {
    return patientSimpleInfo;
  }

  public long getUserId() {
    return userId;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPatientId(long patientId) {
    this.patientId = patientId;
  }

  public void setPatientSimpleInfo(PatientSimpleInfo patientSimpleInfo) {
    this.patientSimpleInfo = patientSimpleInfo;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
