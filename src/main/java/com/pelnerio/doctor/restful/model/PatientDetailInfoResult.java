/*
 * Wraps one patient-detail response. Gson maps the JSON key "patientProfile" to the
 * PatientDetailInfo, "userProfile" to the UserProfile and "statisProfile" to the UserStatsProfile.
 * The accessors just hold these three references, and each is null when its key is absent.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatientDetailInfoResult {
    @Expose
    @SerializedName(value ="patientProfile")
    private PatientDetailInfo patientDetailInfo;

    @Expose
    private UserStatsProfile statisProfile;//用户数据

    @Expose
    @SerializedName(value ="userProfile")
    private UserProfile userDetail; //基本信息

    public PatientDetailInfo getPatientDetailInfo() {
        return patientDetailInfo;
    }

    public void setPatientDetailInfo(PatientDetailInfo patientDetailInfo) {
        this.patientDetailInfo = patientDetailInfo;
    }

    public UserStatsProfile getStatisProfile() {
        return statisProfile;
    }

    public void setStatisProfile(UserStatsProfile statisProfile) {
        this.statisProfile = statisProfile;
    }

    public UserProfile getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserProfile userDetail) {
        this.userDetail = userDetail;
    }
}
