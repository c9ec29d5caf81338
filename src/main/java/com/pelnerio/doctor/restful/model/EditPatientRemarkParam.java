/*
 * Holds the doctor id, remark text and remark id that Gson exchanges for a patient remark edit,
 * through plain getters and setters.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

@SuppressWarnings("unused")
public class EditPatientRemarkParam {

  @Expose
  private long doctorId;

  @Expose
  private String remark;

  /**
   * A boxed Integer, so it can be left null. doctorId, by contrast, always has a value, which is 0
   * if never set.
   */
  @Expose
  private Integer remarkId;

  public long getDoctorId() {
    return doctorId;
  }

  public String getRemark() {
    return remark;
  }

  public Integer getRemarkId() {
    return remarkId;
  }

  public void setDoctorId(long doctorId) {
    this.doctorId = doctorId;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setRemarkId(Integer remarkId) {
    this.remarkId = remarkId;
  }
}
