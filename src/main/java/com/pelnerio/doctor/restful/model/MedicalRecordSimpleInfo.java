/*
 * Carries one medical record summary through three channels: Gson fills and writes the @Expose
 * fields from JSON, Android Parcel moves the object between components, and DBFlow stores it as a
 * row through BaseModel and MedicalRecordSimpleInfo_Adapter. Parcel holds no field names, so the
 * parcel constructor and writeToParcel must handle the same fields in the same order. The picture
 * list travels by JSON and Parcel, but the adapter never reads or writes it, so database rows do
 * not keep it.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;
import java.util.List;

public class MedicalRecordSimpleInfo extends BaseModel implements Parcelable {
    /**
     * The JSON key emrId fills this field, and the adapter uses it as the table's only primary key
     * column, so two records with the same id share one row.
     */
    @Expose
    @SerializedName("emrId")
    private String id;
    @Expose private long patientId;
    @Expose private String patientNo;

    /**
     * The JSON keys emrType and emrSubType map to type and subType, while the database columns use
     * the Java names type and subType.
     */
    @Expose @SerializedName("emrType")
    private int type;
    @Expose @SerializedName("emrSubType")
    private int subType;
    @Expose private String emrSubTypeName;
    @Expose private int subdivision;
    @Expose private String remark;
    @Expose private long creatorId;
    @Expose private String creatorName;
    @Expose private int sourceFlag;
    @Expose private int visibleFlag;

    /**
     * The adapter stores this Date through a DateConverter as an INTEGER column, and a null Date
     * becomes SQL NULL.
     */
    @Expose private java.util.Date visitTime;

    /**
     * This list is sent only by Gson and Parcel; there is no column for it in the table.
     */
    @Expose private List<MedicalPicInfo> medicalPicInfoList;

    /**
     * MedicalRecordSimpleInfo_Adapter.newInstance calls this no-argument constructor to create an
     * empty model before loadFromCursor fills it.
     */
    public MedicalRecordSimpleInfo() {
    }


    /**
     * The reads follow writeToParcel step for step: the picture list comes before visitTime in
     * both. Adding, removing or reordering a field in only one of the two methods shifts every
     * later read onto the wrong bytes.
     */
    protected MedicalRecordSimpleInfo(Parcel in) {
        id = in.readString();
        patientId = in.readLong();
        patientNo = in.readString();
        type = in.readInt();
        subType = in.readInt();
        emrSubTypeName = in.readString();
        subdivision = in.readInt();
        remark = in.readString();
        creatorId = in.readLong();
        creatorName = in.readString();
        sourceFlag = in.readInt();
        visibleFlag = in.readInt();
        // Android's createTypedArrayList returns null when writeTypedList was given a null list,
        // so a null list stays null after the round trip.
        medicalPicInfoList = in.createTypedArrayList(MedicalPicInfo.CREATOR);
        visitTime = ParcelUtils.readDate(in);
    }

    /**
     * Android finds this static CREATOR by reflection to rebuild instances and arrays from a
     * Parcel. Removing it or renaming it breaks unparcelling.
     */
    public static final Creator<MedicalRecordSimpleInfo> CREATOR = new Creator<MedicalRecordSimpleInfo>() {
        @Override
        public MedicalRecordSimpleInfo createFromParcel(Parcel in) {
            return new MedicalRecordSimpleInfo(in);
        }

        @Override
        public MedicalRecordSimpleInfo[] newArray(int size) {
            return new MedicalRecordSimpleInfo[size];
        }
    };

    public long getCreatorId() {
        return creatorId;
    }


    public String getCreatorName() {
        return creatorName;
    }

    public String getEmrSubTypeName() {
        return emrSubTypeName;
    }

    public String getId() {
        return id;
    }

    public List<MedicalPicInfo> getMedicalPicInfoList() {
        return medicalPicInfoList;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public String getRemark() {
        return remark;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public int getSubType() {
        return subType;
    }

    public int getSubdivision() {
        return subdivision;
    }

    public int getType() {
        return type;
    }

    public int getVisibleFlag() {
        return visibleFlag;
    }

    public Date getVisitTime() {
        return visitTime;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setEmrSubTypeName(String emrSubTypeName) {
        this.emrSubTypeName = emrSubTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicalPicInfoList(List<MedicalPicInfo> medicalPicInfoList) {
        this.medicalPicInfoList = medicalPicInfoList;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setPatientNo(String patientNo) {
        this.patientNo = patientNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setSubdivision(int subdivision) {
        this.subdivision = subdivision;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisibleFlag(int visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    public void setVisitTime(Date visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string includes medicalPicInfoList, so it relies on each MedicalPicInfo's own toString
     * and grows with the number of pictures.
     */
    @Override
    public String toString() {
        return "MedicalRecordSimpleInfo{" +
                "id='" + id + '\'' +
                ", patientId=" + patientId +
                ", patientNo='" + patientNo + '\'' +
                ", type=" + type +
                ", subType=" + subType +
                ", emrSubTypeName='" + emrSubTypeName + '\'' +
                ", subdivision=" + subdivision +
                ", remark='" + remark + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", creatorName='" + creatorName + '\'' +
                ", sourceFlag=" + sourceFlag +
                ", visibleFlag=" + visibleFlag +
                ", visitTime=" + visitTime +
                ", medicalPicInfoList=" + medicalPicInfoList +
                '}';
    }

    /**
     * The flags argument is not used. The field order here is the contract that the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(patientId);
        dest.writeString(patientNo);
        dest.writeInt(type);
        dest.writeInt(subType);
        dest.writeString(emrSubTypeName);
        dest.writeInt(subdivision);
        dest.writeString(remark);
        dest.writeLong(creatorId);
        dest.writeString(creatorName);
        dest.writeInt(sourceFlag);
        dest.writeInt(visibleFlag);
        dest.writeTypedList(medicalPicInfoList);
        ParcelUtils.writeDate(dest, visitTime);

    }
}
