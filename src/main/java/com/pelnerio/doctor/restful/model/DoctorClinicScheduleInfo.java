/*
 * One clinic schedule entry, holding a day number plus a text and an integer limit for each of
 * morning, afternoon and evening. Gson fills it from JSON, taking the morning text from the key
 * moningSchedule. It moves between Android components as a Parcelable that is written and read in
 * one fixed field order.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorClinicScheduleInfo implements Parcelable {
    @Expose
    private int clinicDay;
    /**
     * The JSON key is spelled moningSchedule while the field is morningSchedule; changing the
     * annotation value would stop Gson from filling this field.
     */
    @Expose
    @SerializedName("moningSchedule")
    private String morningSchedule;
    @Expose
    private String afternoonSchedule;
    @Expose
    private String eveningSchedule;
    @Expose
    private int moningLimit;
    @Expose
    private int afternoonLimit;
    @Expose
    private int eveningLimit;

    public int getAfternoonLimit() {
        return afternoonLimit;
    }

    public String getAfternoonSchedule() {
        return afternoonSchedule;
    }

    public int getClinicDay() {
        return clinicDay;
    }

    public int getEveningLimit() {
        return eveningLimit;
    }

    public String getEveningSchedule() {
        return eveningSchedule;
    }

    public int getMoningLimit() {
        return moningLimit;
    }

    public String getMorningSchedule() {
        return morningSchedule;
    }

    public void setAfternoonLimit(int afternoonLimit) {
        this.afternoonLimit = afternoonLimit;
    }

    public void setAfternoonSchedule(String afternoonSchedule) {
        this.afternoonSchedule = afternoonSchedule;
    }

    public void setClinicDay(int clinicDay) {
        this.clinicDay = clinicDay;
    }

    public void setEveningLimit(int eveningLimit) {
        this.eveningLimit = eveningLimit;
    }

    public void setEveningSchedule(String eveningSchedule) {
        this.eveningSchedule = eveningSchedule;
    }

    public void setMoningLimit(int moningLimit) {
        this.moningLimit = moningLimit;
    }

    public void setMorningSchedule(String morningSchedule) {
        this.morningSchedule = morningSchedule;
    }

    @Override
    public String toString() {
        return "DoctorClinicScheduleInfo{" +
                "clinicDay=" + clinicDay +
                ", morningSchedule='" + morningSchedule + '\'' +
                ", afternoonSchedule='" + afternoonSchedule + '\'' +
                ", eveningSchedule='" + eveningSchedule + '\'' +
                ", moningLimit=" + moningLimit +
                ", afternoonLimit=" + afternoonLimit +
                ", eveningLimit=" + eveningLimit +
                '}';
    }

    /**
     * Leaves all ints at 0 and all strings null until setters or Gson fill them.
     */
    public DoctorClinicScheduleInfo() {
    }

    /**
     * Reads clinicDay, then the three schedule strings, then the three limits, mirroring
     * writeToParcel; the two methods must change together or values land in the wrong fields.
     */
    protected DoctorClinicScheduleInfo(Parcel in) {
        clinicDay = in.readInt();
        morningSchedule = in.readString();
        afternoonSchedule = in.readString();
        eveningSchedule = in.readString();
        moningLimit = in.readInt();
        afternoonLimit = in.readInt();
        eveningLimit = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(clinicDay);
        dest.writeString(morningSchedule);
        dest.writeString(afternoonSchedule);
        dest.writeString(eveningSchedule);
        dest.writeInt(moningLimit);
        dest.writeInt(afternoonLimit);
        dest.writeInt(eveningLimit);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild entries from a parcel, and uses
     * newArray when it rebuilds arrays of them.
     */
    public static final Parcelable.Creator<DoctorClinicScheduleInfo> CREATOR = new Parcelable.Creator<DoctorClinicScheduleInfo>() {
        @Override
        public DoctorClinicScheduleInfo createFromParcel(Parcel source) {
            return new DoctorClinicScheduleInfo(source);
        }

        @Override
        public DoctorClinicScheduleInfo[] newArray(int size) {
            return new DoctorClinicScheduleInfo[size];
        }
    };
}
