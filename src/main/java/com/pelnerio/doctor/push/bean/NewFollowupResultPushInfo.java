/*
 * Holds a patient id, follow-up and follow-up item ids and a tips text, all Gson-exposed. It also
 * holds a local _id row key that its adapter fills after an insert.
 */
package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewFollowupResultPushInfo extends BaseModel {
    @com.google.gson.annotations.Expose
    private String followupId;
    @com.google.gson.annotations.Expose
    private String followupItemId;
    @com.google.gson.annotations.Expose
    private long patientId;
    @com.google.gson.annotations.Expose
    private String tips;
    private long _id;

    public String getFollowupId() {
        return followupId;
    }

    public String getFollowupItemId() {
        return followupItemId;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getTips() {
        return tips;
    }

    public long get_id() {
        return _id;
    }

    public void setFollowupId(String followupId) {
        this.followupId = followupId;
    }

    public void setFollowupItemId(String followupItemId) {
        this.followupItemId = followupItemId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
