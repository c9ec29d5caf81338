package com.pelnerio.doctor.push.bean;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * A new patient announced by push, one row per patient (userId is the key).
 */
public class NewPatientPushInfo extends BaseModel {
    @Expose
    private long userId;
    @Expose
    private Date receiveTime;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }
}
