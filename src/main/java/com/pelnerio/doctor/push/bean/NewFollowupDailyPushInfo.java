package com.pelnerio.doctor.push.bean;

import com.raizlabs.android.dbflow.e.b_2;

import java.util.Date;

/**
 * doctorId is the table's primary key, so at most one row per doctor is stored.
 */
public class NewFollowupDailyPushInfo extends b_2 {
    @com.google.gson.a.a_2
    private Date dailyDate;
    @com.google.gson.a.a_2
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
