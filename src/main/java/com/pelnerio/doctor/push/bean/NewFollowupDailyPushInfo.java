/*
 * Holds a doctor id and a daily date, both Gson-exposed, for storage through its adapter. There
 * doctorId is the primary key, so each doctor has at most one row.
 */
package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class NewFollowupDailyPushInfo extends BaseModel {
    @com.google.gson.annotations.Expose
    private Date dailyDate;
    @com.google.gson.annotations.Expose
    private long doctorId;

    public Date getDailyDate() {
        return dailyDate;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDailyDate(Date dailyDate) {
        this.dailyDate = dailyDate;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }
}
