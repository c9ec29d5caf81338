/*
 * Describes who receives an article: a doctor user id, patient user ids, patient groups, the
 * article id and two integer flags. Patient ids can be set from patient objects, mapped to their
 * user ids, or directly as a list of longs.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ArticleReceiver {

  @Expose private long doctorUserId;
  @Expose private List<Long> patientUserIds;
  @Expose private List<PatientGroup> groups;
  @Expose private int inData;
  @Expose private String articleId;
  @Expose private int sendFlag;

  public String getArticleId() {
    return articleId;
  }

  public long getDoctorUserId() {
    return doctorUserId;
  }

  public List<PatientGroup> getGroups() {
    return groups;
  }

  public int getInData() {
    return inData;
  }

  public List<Long> getPatientUserIds() {
    return patientUserIds;
  }

  public int getSendFlag() {
    return sendFlag;
  }

  public void setArticleId(String articleId) {
    this.articleId = articleId;
  }

  public void setDoctorUserId(long doctorUserId) {
    this.doctorUserId = doctorUserId;
  }

  public void setGroups(List<PatientGroup> groups) {
    this.groups = groups;
  }

  public void setInData(int inData) {
    this.inData = inData;
  }

  /**
   * A null or empty list stores null rather than an empty list; otherwise each patient's
   * getUserId, not getId, is copied in order, so patients with user ids 11 and 12 give [11, 12].
   */
  public void setPatientUserIds(List<PatientSimpleInfo> patients) {
    if (patients == null || patients.size() == 0) {
      this.patientUserIds = null;
    } else {
      this.patientUserIds = new ArrayList<>();
      for (PatientSimpleInfo patientSimpleInfo : patients) {
        this.patientUserIds.add(patientSimpleInfo.getUserId());
      }
    }
  }

  /**
   * Unlike setPatientUserIds, this keeps the given list as is, so an empty list stays empty.
   */
  public void setPatientUserIdsByLong(List<Long> patientUserIds) {
    this.patientUserIds = patientUserIds;
  }

  public void setSendFlag(int sendFlag) {
    this.sendFlag = sendFlag;
  }

  @Override
  public String toString() {
    // The parts are joined without separators, so the text reads like
    // doctorUserId=3patientUserIds=null.
    return "ArticleReceiver{" + "doctorUserId="
        + doctorUserId
        + "patientUserIds="
        + patientUserIds
        + "groups="
        + groups
        + "inData="
        + inData
        + "articleId="
        + articleId
        + "sendFlag="
        + sendFlag
        + "}";
  }
}
