/*
 * Holds one boolean from a patient modification response, read from the JSON key isFollowup.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class ModifyPatientResult {

    @Expose
    private boolean isFollowup;

    public boolean isFollowup() {
        return isFollowup;
    }

    public void setFollowup(boolean isFollowup) {
        this.isFollowup = isFollowup;
    }
}
