/*
 * Request body for a review reminder from a doctor to patient groups and individual patients,
 * carrying the review date, content and a remark. Patient ids can be set either from
 * PatientSimpleInfo objects or directly as a list of Long values.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SendReviewAlertParam {

    @Expose
    private long doctorUserId;

    @Expose
    private List<PatientGroup> groups;

    @Expose
    private List<Long> patientUserIds;

    /**
     * Primitive int, so it is sent as 0 when never set.
     */
    @Expose
    private int sendFlag;

    @Expose
    private String remark;

    @Expose
    private String reviewContent;

    @Expose
    private Date reviewDate;

    public long getDoctorUserId() {
        return doctorUserId;
    }

    public List<PatientGroup> getGroups() {
        return groups;
    }

    public List<Long> getPatientUserIds() {
        return patientUserIds;
    }

    public String getRemark() {
        return remark;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public Date getReviewDate() {
        return reviewDate;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setDoctorUserId(long doctorUserId) {
        this.doctorUserId = doctorUserId;
    }

    public void setGroups(List<PatientGroup> groups) {
        this.groups = groups;
    }

    /**
     * Copies each patient's user id, in order, into a new list. Null or empty input sets the field
     * to null, so the key is dropped from default Gson output.
     */
    public void setPatientUserIds(List<PatientSimpleInfo> patientUserIds) {
        if (patientUserIds == null || patientUserIds.size() == 0) {
            this.patientUserIds = null;
            return;
        }
        this.patientUserIds = new ArrayList<>();
        for (PatientSimpleInfo simpleInfo : patientUserIds) {
            this.patientUserIds.add(simpleInfo.getUserId());
        }
    }

    /**
     * Stores the given list as is, with no copy and no null-or-empty check. An empty list is
     * therefore sent as an empty array, and later changes the caller makes to the list show up
     * here.
     */
    public void setPatientUserIdsByLong(List<Long> patientUserIds) {
        this.patientUserIds = patientUserIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public void setReviewDate(Date reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

}
