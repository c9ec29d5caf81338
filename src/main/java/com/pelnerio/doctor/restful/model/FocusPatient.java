/*
 * Holds the doctor id, patient id and focus flag that Gson maps for one doctor–patient focus
 * setting.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class FocusPatient {

  @Expose
  private long doctorId;

  @Expose
  private long patientId;

  @Expose
  private int focusFlag;

  public long getDoctorId() {
    return doctorId;
  }

  public int getFocusFlag() {
    return focusFlag;
  }

  public long getPatientId() {
    return patientId;
  }

  public void setDoctorId(long doctorId) {
    this.doctorId = doctorId;
  }

  public void setFocusFlag(int focusFlag) {
    this.focusFlag = focusFlag;
  }

  public void setPatientId(long patientId) {
    this.patientId = patientId;
  }

  @Override
  public String toString() {
    // The labels follow the values with no separators. For example, ids 12 and 34 with flag 1
    // print as FocusPatient{doctorId=12patientId=34focusFlag=1}.
    return "FocusPatient{" +
      "doctorId=" + doctorId +
      "patientId=" + patientId +
      "focusFlag=" + focusFlag +
      '}';
  }

}
