/*
 * Holds a single follow-up flag that Gson reads from the JSON key isFollowup.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;

public class ModifyPatientResult {
    @Expose
    private boolean isFollowup;

    public boolean isFollowup() {
        return isFollowup;
    }

    public void setFollowup(boolean followup) {
        isFollowup = followup;
    }
}
