/*
 * Bundles a PatientProfile and a UserProfile into one Gson request body, each under its field
 * name; either stays null if never set.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class ModifyPatientParam {

    @Expose
    private PatientProfile patientProfile;

    @Expose
    private UserProfile userProfile;

    public PatientProfile getPatientProfile() {
        return patientProfile;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setPatientProfile(PatientProfile patientProfile) {
        this.patientProfile = patientProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
