/*
 * Holds the three parts of a patient detail response. Gson reads the JSON keys patientProfile,
 * userProfile and statisProfile into the patient, user and statistics objects, and callers reach
 * them through plain getters and setters.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatientDetailInfoResult {
    @SerializedName("patientProfile")
    @Expose
    private PatientDetailInfo patientDetailInfo;
    @SerializedName("userProfile")
    @Expose
    private UserProfile userDetail;

    @Expose
    private UserStatsProfile statisProfile;

    public UserStatsProfile getStatisProfile() {
        return statisProfile;
    }

    public void setStatisProfile(UserStatsProfile statisProfile) {
        this.statisProfile = statisProfile;
    }

    public PatientDetailInfo getPatientDetailInfo() {
        return patientDetailInfo;
    }

    public void setPatientDetailInfo(PatientDetailInfo patientDetailInfo) {
        this.patientDetailInfo = patientDetailInfo;
    }

    public UserProfile getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserProfile userDetail) {
        this.userDetail = userDetail;
    }
}
