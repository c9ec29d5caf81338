/*
 * Holds the patient details that sit inside a follow-up result record: id, name, sex, birth date,
 * age, identification and patient number. Gson fills the exposed fields from JSON. The record also
 * travels as a Parcelable nested in FollowupResultDetailInfo, which writes it with writeParcelable
 * and reads it back through CREATOR. writeToParcel and the Parcel constructor visit the seven
 * fields in the same order.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class FollowupResultPatientInfo implements Parcelable {
    @Expose
    long patientId;
    @Expose
    String trueName;
    @Expose
    int sex;
    @Expose
    Date birthDate;
    /**
     * age is stored apart from birthDate, and nothing here derives one from the other, so the two
     * can disagree if the source data does.
     */
    @Expose
    int age;
    @Expose
    String identification;
    @Expose
    String patientNo;

    /**
     * The read order must match writeToParcel: long, String, int, Date, int, String, String. The
     * Date goes through ParcelUtils on both sides.
     */
    protected FollowupResultPatientInfo(Parcel in) {
        patientId = in.readLong();
        trueName = in.readString();
        sex = in.readInt();
        birthDate = ParcelUtils.readDate(in);
        age = in.readInt();
        identification = in.readString();
        patientNo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getIdentification() {
        return identification;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public int getSex() {
        return sex;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setPatientNo(String patientNo) {
        this.patientNo = patientNo;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    @Override
    public String toString() {
        return "FollowupResultPatientInfo{"
                + "patientId=" + patientId +
                ",trueName=" + trueName+
                ",sex=" + sex +","+
                "birthDate=" + birthDate +
                ",age=" + age +
                ",identification=" + identification +
                ",patientNo=" + patientNo +

                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(patientId);
        dest.writeString(trueName);
        dest.writeInt(sex);
        ParcelUtils.writeDate(dest, birthDate);
        dest.writeInt(age);
        dest.writeString(identification);
        dest.writeString(patientNo);
    }

    public static final Parcelable.Creator<FollowupResultPatientInfo> CREATOR = new Parcelable.Creator<FollowupResultPatientInfo>() {
        @Override
        public FollowupResultPatientInfo createFromParcel(Parcel in) {
            return new FollowupResultPatientInfo(in);
        }

        @Override
        public FollowupResultPatientInfo[] newArray(int size) {
            return new FollowupResultPatientInfo[size];
        }
    };
}
