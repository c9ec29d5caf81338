/*
 * Holds one row of review counters per user: a userId key and four int counts.
 * DBPatientReviewNumMsgInfo_Adapter reads and writes every field through these getters and
 * setters. Extending BaseModel gives instances the library's save, update and delete calls.
 */
package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DBPatientReviewNumMsgInfo extends BaseModel {
    private long userId;

    private int waitAlert;
    private int appointing;
    private int appointment;
    private int expire;

    public int getAppointing() {
        return appointing;
    }

    public int getAppointment() {
        return appointment;
    }

    public int getExpire() {
        return expire;
    }

    public long getUserId() {
        return userId;
    }

    public int getWaitAlert() {
        return waitAlert;
    }

    public void setAppointing(final int appointing) {
        this.appointing = appointing;
    }

    public void setAppointment(final int appointment) {
        this.appointment = appointment;
    }

    public void setExpire(final int expire) {
        this.expire = expire;
    }


    public void setUserId(final long userId) {
        this.userId = userId;
    }

    public void setWaitAlert(final int waitAlert) {
        this.waitAlert = waitAlert;
    }
}
