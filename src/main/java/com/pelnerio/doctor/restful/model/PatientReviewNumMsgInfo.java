/*
 * Holds four integer counters that arrive as JSON and are passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fields in the same order.
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PatientReviewNumMsgInfo extends BaseModel implements Parcelable {
    @Expose
    private int waitAlert;

    @Expose
    private int appointing;

    @Expose
    private int appointment;

    @Expose
    private int expire;

    /**
     * Reads waitAlert, appointing, appointment, expire in that order. A new field must go at the
     * same position here and in writeToParcel, or every later value shifts.
     */
    protected PatientReviewNumMsgInfo(Parcel in) {
        waitAlert = in.readInt();
        appointing = in.readInt();
        appointment = in.readInt();
        expire = in.readInt();
    }

    public static final Creator<PatientReviewNumMsgInfo> CREATOR = new Creator<PatientReviewNumMsgInfo>() {
        @Override
        public PatientReviewNumMsgInfo createFromParcel(Parcel in) {
            return new PatientReviewNumMsgInfo(in);
        }

        @Override
        public PatientReviewNumMsgInfo[] newArray(int size) {
            return new PatientReviewNumMsgInfo[size];
        }
    };

    public int getAppointing() {
        return appointing;
    }

    public int getAppointment() {
        return appointment;
    }

    public int getExpire() {
        return expire;
    }

    public int getWaitAlert() {
        return waitAlert;
    }

    public void setAppointing(int appointing) {
        this.appointing = appointing;
    }

    public void setAppointment(int appointment) {
        this.appointment = appointment;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setWaitAlert(int waitAlert) {
        this.waitAlert = waitAlert;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(waitAlert);
        dest.writeInt(appointing);
        dest.writeInt(appointment);
        dest.writeInt(expire);
    }
}
