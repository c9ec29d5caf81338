/*
 * One day of a doctor's clinic schedule: a day number, text for the morning, afternoon and
 * evening, and a limit for each period. Gson maps it from JSON, and it travels between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same seven
 * fields in the same order.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorClinicScheduleInfo implements Parcelable {
    @Expose
    private int clinicDay;
    /**
     * The JSON key is spelled "moningSchedule", while the field and its accessors use "morning".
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

    /**
     * Public no-argument constructor for code that builds a schedule by hand through the setters.
     */
    public DoctorClinicScheduleInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving a line in only one of
     * the two methods would shift every later value into the wrong field.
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

    /**
     * Android finds this public static final field by the name CREATOR when it unparcels the type.
     */
    public static final Creator<DoctorClinicScheduleInfo> CREATOR = new Creator<DoctorClinicScheduleInfo>() {
        @Override
        public DoctorClinicScheduleInfo createFromParcel(Parcel in) {
            return new DoctorClinicScheduleInfo(in);
        }

        @Override
        public DoctorClinicScheduleInfo[] newArray(int size) {
            return new DoctorClinicScheduleInfo[size];
        }
    };

    public int getClinicDay() {
        return clinicDay;
    }

    public void setClinicDay(int clinicDay) {
        this.clinicDay = clinicDay;
    }

    public String getMorningSchedule() {
        return morningSchedule;
    }

    public void setMorningSchedule(String morningSchedule) {
        this.morningSchedule = morningSchedule;
    }

    public String getAfternoonSchedule() {
        return afternoonSchedule;
    }

    public void setAfternoonSchedule(String afternoonSchedule) {
        this.afternoonSchedule = afternoonSchedule;
    }

    public String getEveningSchedule() {
        return eveningSchedule;
    }

    public void setEveningSchedule(String eveningSchedule) {
        this.eveningSchedule = eveningSchedule;
    }

    public int getMoningLimit() {
        return moningLimit;
    }

    public void setMoningLimit(int moningLimit) {
        this.moningLimit = moningLimit;
    }

    public int getAfternoonLimit() {
        return afternoonLimit;
    }

    public void setAfternoonLimit(int afternoonLimit) {
        this.afternoonLimit = afternoonLimit;
    }

    public int getEveningLimit() {
        return eveningLimit;
    }

    public void setEveningLimit(int eveningLimit) {
        this.eveningLimit = eveningLimit;
    }

    @Override
    public String toString() {
        // Prints the field mapped from "moningSchedule" under its Java name, morningSchedule.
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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(clinicDay);
        // writeString accepts null and readString gives null back, so unset schedule strings
        // survive the round trip.
        dest.writeString(morningSchedule);
        dest.writeString(afternoonSchedule);
        dest.writeString(eveningSchedule);
        dest.writeInt(moningLimit);
        dest.writeInt(afternoonLimit);
        dest.writeInt(eveningLimit);
    }
}
