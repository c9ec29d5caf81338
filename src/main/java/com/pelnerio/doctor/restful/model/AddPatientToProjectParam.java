/*
 * Carries a request adding patients to a project for a doctor; the id array is sent under the JSON
 * name "patients".
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPatientToProjectParam {
  @Expose
  @SerializedName("patients")
  private Long[] patientIds;
  @Expose private long projectId;
  @Expose private long doctorId;

  public long getDoctorId() {
    return doctorId;
  }

  public Long[] getPatientIds() {
    return patientIds;
  }

  public long getProjectId() {
    return projectId;
  }

  public void setDoctorId(long doctorId) {
    this.doctorId = doctorId;
  }

  public void setPatientIds(Long[] patientIds) {
    this.patientIds = patientIds;
  }

  public void setProjectId(long projectId) {
    this.projectId = projectId;
  }
}
