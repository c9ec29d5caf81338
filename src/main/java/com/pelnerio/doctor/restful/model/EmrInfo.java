/*
 * Carries an Emr entry's ids, type codes, flags, remark and visit time as Gson maps them from
 * JSON. It offers plain getters and setters with no checks. Unlike the nearby parcelable models,
 * it cannot be written to a Parcel as it stands.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class EmrInfo {

  /**
   * The fields have package access rather than private, so other classes in this package can read
   * and write them without the accessors. Each type and flag is a raw int that the class never
   * checks.
   */
  @Expose
  long cacheIndex;
  @Expose
  long creatorId;
  @Expose
  String emrId;
  @Expose
  int emrSubType;
  @Expose
  int emrType;
  @Expose
  long patientId;
  @Expose
  String remark;
  @Expose
  int sourceFlag;
  @Expose
  int structFlag;
  @Expose
  int visibleFlag;
  @Expose
  Date visitTime;

  public long getCacheIndex() {
    return cacheIndex;
  }

  public long getCreatorId() {
    return creatorId;
  }

  public String getEmrId() {
    return emrId;
  }

  public int getEmrSubType() {
    return emrSubType;
  }

  public int getEmrType() {
    return emrType;
  }

  public long getPatientId() {
    return patientId;
  }

  public String getRemark() {
    return remark;
  }


  public int getSourceFlag() {
    return sourceFlag;
  }

  public int getStructFlag() {
    return structFlag;
  }

  public int getVisibleFlag() {
    return visibleFlag;
  }

  /**
   * Returns the stored Date object itself, so changing it through the returned reference changes
   * this entry's visit time.
   */
  public Date getVisitTime() {
    return visitTime;
  }

  public void setCacheIndex(long cacheIndex) {
    this.cacheIndex = cacheIndex;
  }

  public void setCreatorId(long creatorId) {
    this.creatorId = creatorId;
  }

  public void setEmrId(String emrId) {
    this.emrId = emrId;
  }

  public void setEmrSubType(int emrSubType) {
    this.emrSubType = emrSubType;
  }

  public void setEmrType(int emrType) {
    this.emrType = emrType;
  }

  public void setPatientId(long patientId) {
    this.patientId = patientId;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }


  public void setSourceFlag(int sourceFlag) {
    this.sourceFlag = sourceFlag;
  }

  public void setStructFlag(int structFlag) {
    this.structFlag = structFlag;
  }

  public void setVisibleFlag(int visibleFlag) {
    this.visibleFlag = visibleFlag;
  }

  public void setVisitTime(Date visitTime) {
    this.visitTime = visitTime;
  }

}
