/*
 * Holds one follow-up result record for a patient, as Gson decodes it from JSON, and passes it
 * between Android components as a Parcelable. Gson fills the exposed fields by name, and the
 * nested FollowupResultPatientInfo carries the patient's own details. writeToParcel and the Parcel
 * constructor form a pair: both walk the same fields in the same order, and both route Dates
 * through ParcelUtils. clone gives a shallow copy, so the copy and its source share their Date
 * objects and their patient instance.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

/**
 * The only declared constructor takes a Parcel, so Java adds no default constructor. Code outside
 * this package and its subclasses gets instances from CREATOR or from a reflective decoder.
 */
public class FollowupResultDetailInfo implements Parcelable,Cloneable {
    @Expose
    String followupResultId;
    @Expose
    String followupAssignId;
    @Expose
    String followupTaskId;
    @Expose
    long patientId;
    @Expose
    int hospitalId;
    @Expose
    int operator;
    @Expose
    int followupResultValue;
    @Expose
    String followupResultValueName;
    @Expose
    String relapseParts;
    @Expose
    Date relapseDate;
    @Expose
    String transferParts;
    @Expose
    Date transferDate;
    @Expose
    Date deathDate;
    @Expose
    int isInHospitalDeath;
    @Expose
    int isTumourDeath;
    /**
     * Nested object. In a parcel it travels with its class name, so its own CREATOR rebuilds it on
     * the way back.
     */
    @Expose
    FollowupResultPatientInfo patient;
    @Expose
    String deathCause;
    @Expose
    String otherCause;
    @Expose
    int followUpWay;
    @Expose
    String followupResultPhone;
    @Expose
    Date followupTime;
    @Expose
    String phoneRecordUrl;
    @Expose
    String remark;
    @Expose
    int followupSmsReqId;
    @Expose
    int followupFlag;
    @Expose
    String lostFollowupCause;
    @Expose
    String followupTypeName;
    @Expose
    String sourceDiagnosis;
    @Expose
    String followupWayName;
    @Expose
    String operatorName;
    @Expose
    int sourceFlag;

    /**
     * Reads fields in exactly the order and with exactly the types that writeToParcel wrote them.
     * A Parcel has no field names, so one swapped or mistyped read misreads every field after it.
     */
    protected FollowupResultDetailInfo(Parcel in) {
        followupResultId = in.readString();
        followupAssignId = in.readString();
        followupTaskId = in.readString();
        // patientId is written with writeLong, so it must be read with readLong. Reading it as an
        // int would shift all later reads by four bytes.
        patientId = in.readLong();
        hospitalId = in.readInt();
        operator = in.readInt();
        followupResultValue = in.readInt();
        followupResultValueName = in.readString();
        relapseParts = in.readString();
        // readDate has to mirror the writeDate call at the same position in writeToParcel, because
        // that pair alone decides how a Date is laid out in the parcel.
        relapseDate = ParcelUtils.readDate(in);
        transferParts = in.readString();
        transferDate = ParcelUtils.readDate(in);
        deathDate = ParcelUtils.readDate(in);
        isInHospitalDeath = in.readInt();
        isTumourDeath = in.readInt();
        // readParcelable reads the class name stored by writeParcelable and looks up that class's
        // CREATOR through this loader. A patient written as null comes back as null.
        patient = in.readParcelable(FollowupResultPatientInfo.class.getClassLoader());
        deathCause = in.readString();
        otherCause = in.readString();
        followUpWay = in.readInt();
        followupResultPhone = in.readString();
        followupTime = ParcelUtils.readDate(in);
        phoneRecordUrl = in.readString();
        remark = in.readString();
        followupSmsReqId = in.readInt();
        followupFlag = in.readInt();
        lostFollowupCause = in.readString();
        followupTypeName = in.readString();
        sourceDiagnosis = in.readString();
        followupWayName = in.readString();
        operatorName = in.readString();
        sourceFlag = in.readInt();
    }
    @Override
    protected Object clone() throws CloneNotSupportedException {
        FollowupResultDetailInfo followupResultDetailInfo = null;
        try {
            followupResultDetailInfo = (FollowupResultDetailInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return followupResultDetailInfo;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeathCause() {
        return deathCause;
    }

    public Date getDeathDate() {
        return deathDate;
    }

    public int getFollowUpWay() {
        return followUpWay;
    }

    public String getFollowupAssignId() {
        return followupAssignId;
    }

    public int getFollowupFlag() {
        return followupFlag;
    }

    public String getFollowupResultId() {
        return followupResultId;
    }

    public String getFollowupResultPhone() {
        return followupResultPhone;
    }

    public int getFollowupResultValue() {
        return followupResultValue;
    }

    public String getFollowupResultValueName() {
        return followupResultValueName;
    }

    public int getFollowupSmsReqId() {
        return followupSmsReqId;
    }

    public String getFollowupTaskId() {
        return followupTaskId;
    }

    public Date getFollowupTime() {
        return followupTime;
    }

    public String getFollowupTypeName() {
        return followupTypeName;
    }

    public String getFollowupWayName() {
        return followupWayName;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getIsInHospitalDeath() {
        return isInHospitalDeath;
    }

    public int getIsTumourDeath() {
        return isTumourDeath;
    }

    public String getLostFollowupCause() {
        return lostFollowupCause;
    }

    public int getOperator() {
        return operator;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOtherCause() {
        return otherCause;
    }

    public FollowupResultPatientInfo getPatient() {
        return patient;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getPhoneRecordUrl() {
        return phoneRecordUrl;
    }

    public Date getRelapseDate() {
        return relapseDate;
    }

    public String getRelapseParts() {
        return relapseParts;
    }

    public String getRemark() {
        return remark;
    }

    public String getSourceDiagnosis() {
        return sourceDiagnosis;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public Date getTransferDate() {
        return transferDate;
    }
    public String getTransferParts() {
        return transferParts;
    }

    public void setDeathCause(String deathCause) {
        this.deathCause = deathCause;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes to it show through
     * getDeathDate and in what writeToParcel writes. The other Date setters and setPatient behave
     * the same way.
     */
    public void setDeathDate(Date deathDate) {
        this.deathDate = deathDate;
    }

    public void setFollowUpWay(int followUpWay) {
        this.followUpWay = followUpWay;
    }

    public void setFollowupAssignId(String followupAssignId) {
        this.followupAssignId = followupAssignId;
    }

    public void setFollowupFlag(int followupFlag) {
        this.followupFlag = followupFlag;
    }

    public void setFollowupResultId(String followupResultId) {
        this.followupResultId = followupResultId;
    }

    public void setFollowupResultPhone(String followupResultPhone) {
        this.followupResultPhone = followupResultPhone;
    }

    public void setFollowupResultValue(int followupResultValue) {
        this.followupResultValue = followupResultValue;
    }

    public void setFollowupResultValueName(String followupResultValueName) {
        this.followupResultValueName = followupResultValueName;
    }

    public void setFollowupSmsReqId(int followupSmsReqId) {
        this.followupSmsReqId = followupSmsReqId;
    }

    public void setFollowupTaskId(String followupTaskId) {
        this.followupTaskId = followupTaskId;
    }

    public void setFollowupTime(Date followupTime) {
        this.followupTime = followupTime;
    }

    public void setFollowupTypeName(String followupTypeName) {
        this.followupTypeName = followupTypeName;
    }

    public void setFollowupWayName(String followupWayName) {
        this.followupWayName = followupWayName;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setIsInHospitalDeath(int isInHospitalDeath) {
        this.isInHospitalDeath = isInHospitalDeath;
    }

    public void setIsTumourDeath(int isTumourDeath) {
        this.isTumourDeath = isTumourDeath;
    }

    public void setLostFollowupCause(String lostFollowupCause) {
        this.lostFollowupCause = lostFollowupCause;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOtherCause(String otherCause) {
        this.otherCause = otherCause;
    }

    public void setPatient(FollowupResultPatientInfo patient) {
        this.patient = patient;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setPhoneRecordUrl(String phoneRecordUrl) {
        this.phoneRecordUrl = phoneRecordUrl;
    }

    public void setRelapseDate(Date relapseDate) {
        this.relapseDate = relapseDate;
    }

    public void setRelapseParts(String relapseParts) {
        this.relapseParts = relapseParts;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceDiagnosis(String sourceDiagnosis) {
        this.sourceDiagnosis = sourceDiagnosis;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public void setTransferDate(Date transferDate) {
        this.transferDate = transferDate;
    }

    public void setTransferParts(String transferParts) {
        this.transferParts = transferParts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(followupResultId);
        dest.writeString(followupAssignId);
        dest.writeString(followupTaskId);
        dest.writeLong(patientId);
        dest.writeInt(hospitalId);
        dest.writeInt(operator);
        dest.writeInt(followupResultValue);
        dest.writeString(followupResultValueName);
        dest.writeString(relapseParts);
        ParcelUtils.writeDate(dest, relapseDate);
        dest.writeString(transferParts);
        ParcelUtils.writeDate(dest, transferDate);
        ParcelUtils.writeDate(dest, deathDate);
        dest.writeInt(isInHospitalDeath);
        dest.writeInt(isTumourDeath);
        // Writes the patient's class name and then its fields, passing flags down to it. A null
        // patient is written as a null marker.
        dest.writeParcelable(patient, flags);
        dest.writeString(deathCause);
        dest.writeString(otherCause);
        dest.writeInt(followUpWay);
        dest.writeString(followupResultPhone);
        ParcelUtils.writeDate(dest, followupTime);
        dest.writeString(phoneRecordUrl);
        dest.writeString(remark);
        dest.writeInt(followupSmsReqId);
        dest.writeInt(followupFlag);
        dest.writeString(lostFollowupCause);
        dest.writeString(followupTypeName);
        dest.writeString(sourceDiagnosis);
        dest.writeString(followupWayName);
        dest.writeString(operatorName);
        dest.writeInt(sourceFlag);
    }

    /**
     * Android finds this field by reflection when it unparcels the class, so it must stay public
     * static final and keep the name CREATOR.
     */
    public static final Parcelable.Creator<FollowupResultDetailInfo> CREATOR = new Parcelable.Creator<FollowupResultDetailInfo>() {
        @Override
        public FollowupResultDetailInfo createFromParcel(Parcel in) {
            return new FollowupResultDetailInfo(in);
        }

        @Override
        public FollowupResultDetailInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Parcel fills the slots
            // when it reads a typed array of this class.
            return new FollowupResultDetailInfo[size];
        }
    };
}
