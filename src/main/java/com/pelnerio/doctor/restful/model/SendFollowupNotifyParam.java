/*
 * Request body for sending a follow-up notice from a doctor to patient groups and to individual
 * patients. The patient list is stored as bare user ids taken from PatientSimpleInfo objects.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SendFollowupNotifyParam {

    /**
     * Sent under the JSON key "content".
     */
    @Expose
    @SerializedName("content")
    private String announcementContent;

    @Expose
    private long doctorUserId;

    @Expose
    private List<PatientGroup> groups;

    @Expose
    private List<Long> patientUserIds;

    public String getAnnouncementContent() {
        return announcementContent;
    }

    public long getDoctorUserId() {
        return doctorUserId;
    }

    public List<PatientGroup> getGroups() {
        return groups;
    }

    public List<Long> getPatientUserIds() {
        return patientUserIds;
    }

    public void setAnnouncementContent(String announcementContent) {
        this.announcementContent = announcementContent;
    }

    public void setDoctorUserId(long doctorUserId) {
        this.doctorUserId = doctorUserId;
    }

    public void setGroups(List<PatientGroup> groups) {
        this.groups = groups;
    }

    /**
     * Takes patient objects but keeps only their user ids, in the same order. A null or empty list
     * sets the field to null, so Gson with default settings leaves the key out instead of sending
     * an empty array.
     */
    public void setPatientUserIds(List<PatientSimpleInfo> patientUserIds) {
        if (patientUserIds == null || patientUserIds.size() == 0) {
            this.patientUserIds = null;
        } else {
            this.patientUserIds = new ArrayList<>();
            for (PatientSimpleInfo simpleInfo : patientUserIds) {
                this.patientUserIds.add(simpleInfo.getUserId());
            }
        }
    }
}
