/*
 * Carries one review alert with its patient, doctor and department ids and names, the alert text,
 * its alert and affirm times, several flags and the isPitchOnBOOL boolean. Gson reads it from
 * JSON, and Android components pass it to each other as a Parcelable; it also extends DBFlow's
 * BaseModel. The parcel layout is twelve strings, two ints and one byte in a fixed order that
 * differs from the field declaration order. The constructor and writeToParcel must keep that order
 * in step.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class TReviewAlertDetailInfo extends BaseModel implements Parcelable {

    /**
     * The times are kept as plain strings, so this class does no date parsing or time zone
     * handling.
     */
    @Expose
    private String affirmTime;

    @Expose
    private String alertContent;

    @Expose
    private String alertTime;

    @Expose
    private String confirmFlag;

    @Expose
    private String deptId;

    @Expose
    private String deptName;

    @Expose
    private String doctorId;

    @Expose
    private String doctorName;

    /**
     * Gson uses the field name as the JSON key, so the key is "isPitchOnBOOL". The getter keeps
     * the "is" prefix but the setter drops it.
     */
    @Expose
    private boolean isPitchOnBOOL;

    @Expose
    private String patientId;

    @Expose
    private String pictureUrl;

    @Expose
    private String reviewDetailId;

    @Expose
    private int state;

    @Expose
    private String trueName;

    @Expose
    private int updateFlag;

    /**
     * Reads in writeToParcel's order: reviewDetailId, patientId, trueName, pictureUrl, updateFlag,
     * state, alertContent, alertTime, affirmTime, doctorId, doctorName, confirmFlag, deptName,
     * deptId, then the boolean.
     */
    protected TReviewAlertDetailInfo(Parcel in) {
        reviewDetailId = in.readString();
        patientId = in.readString();
        trueName = in.readString();
        pictureUrl = in.readString();
        updateFlag = in.readInt();
        state = in.readInt();
        alertContent = in.readString();
        alertTime = in.readString();
        affirmTime = in.readString();
        doctorId = in.readString();
        doctorName = in.readString();
        confirmFlag = in.readString();
        deptName = in.readString();
        deptId = in.readString();
        // The flag travels as one byte, and any non-zero value reads back as true, so 1 gives true
        // and 0 gives false.
        isPitchOnBOOL = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must keep that name.
     */
    public static final Creator<TReviewAlertDetailInfo> CREATOR = new Creator<TReviewAlertDetailInfo>() {
        @Override
        public TReviewAlertDetailInfo createFromParcel(Parcel in) {
            return new TReviewAlertDetailInfo(in);
        }

        @Override
        public TReviewAlertDetailInfo[] newArray(int size) {
            return new TReviewAlertDetailInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAffirmTime() {
        return affirmTime;
    }

    public String getAlertContent() {
        return alertContent;
    }

    public String getAlertTime() {
        return alertTime;
    }

    public String getConfirmFlag() {
        return confirmFlag;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getReviewDetailId() {
        return reviewDetailId;
    }

    public int getState() {
        return state;
    }

    public String getTrueName() {
        return trueName;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public boolean isPitchOnBOOL() {
        return isPitchOnBOOL;
    }

    public void setAffirmTime(String affirmTime) {
        this.affirmTime = affirmTime;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public void setAlertTime(String alertTime) {
        this.alertTime = alertTime;
    }

    public void setConfirmFlag(String confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Sets the isPitchOnBOOL field. The method name lacks "is", but it sets the same flag the
     * getter above returns.
     */
    public void setPitchOnBOOL(boolean pitchOnBOOL) {
        isPitchOnBOOL = pitchOnBOOL;
    }

    public void setReviewDetailId(String reviewDetailId) {
        this.reviewDetailId = reviewDetailId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reviewDetailId);
        dest.writeString(patientId);
        dest.writeString(trueName);
        dest.writeString(pictureUrl);
        dest.writeInt(updateFlag);
        dest.writeInt(state);
        dest.writeString(alertContent);
        dest.writeString(alertTime);
        dest.writeString(affirmTime);
        dest.writeString(doctorId);
        dest.writeString(doctorName);
        dest.writeString(confirmFlag);
        dest.writeString(deptName);
        dest.writeString(deptId);
        // Encodes true as 1 and false as 0; this is the byte the Parcel constructor reads last.
        dest.writeByte((byte) (isPitchOnBOOL ? 1 : 0));
    }
}
