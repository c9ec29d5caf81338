/*
 * Holds the full details of one medical record as Gson reads it from JSON: identifiers, patient
 * and creator data, type codes, flags, a remark, its MedicalPicInfo pictures and three timestamps.
 * Every field carries @Expose, and no @SerializedName is given, so each JSON key is the field's
 * own name. The class has no database adapter and is not Parcelable. Getters and setters only
 * store and return fields, and toString prints all of them.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

public class MedicalRecordDetailInfo {

    @Expose
    private String emrId;
    @Expose
    private String emrNo;
    /**
     * Primitive fields such as this one read as 0 when never set, so a 0 cannot be told apart from
     * a missing value.
     */
    @Expose
    private long cacheIndex;
    /**
     * A primitive long here, while MedicalRecordPublishInfo keeps patientId as a nullable Long.
     */
    @Expose
    private long patientId;
    @Expose
    private String patientNo;
    @Expose
    private int emrType;
    @Expose
    private int emrSubType;
    @Expose
    private String emrSubTypeName;
    @Expose
    private int subdivision;
    @Expose
    private String remark;
    /**
     * Elements are the same MedicalPicInfo type that MedicalPicInfo_Adapter stores. The field is
     * null until set.
     */
    @Expose
    private List<MedicalPicInfo> medicalPicInfoList;
    @Expose
    private long creatorId;
    @Expose
    private String creatorName;
    @Expose
    private int hospitalId;
    @Expose
    private int sourceFlag;
    /**
     * A primitive here, whereas MedicalRecordPublishInfo keeps visibleFlag as a nullable Integer.
     */
    @Expose
    private int visibleFlag;
    /**
     * How these dates are parsed from JSON depends on the Gson instance used; this class sets no
     * date format.
     */
    @Expose
    private Date visitTime;
    @Expose
    private Date createTime;
    @Expose
    private Date updateTime;

    public long getCacheIndex() {
        return cacheIndex;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getEmrId() {
        return emrId;
    }

    public String getEmrNo() {
        return emrNo;
    }

    public int getEmrSubType() {
        return emrSubType;
    }

    public String getEmrSubTypeName() {
        return emrSubTypeName;
    }

    public int getEmrType() {
        return emrType;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this record.
     */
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

    public int getSubdivision() {
        return subdivision;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public int getVisibleFlag() {
        return visibleFlag;
    }

    public Date getVisitTime() {
        return visitTime;
    }

    public void setCacheIndex(long cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setEmrId(String emrId) {
        this.emrId = emrId;
    }

    public void setEmrNo(String emrNo) {
        this.emrNo = emrNo;
    }

    public void setEmrSubType(int emrSubType) {
        this.emrSubType = emrSubType;
    }

    public void setEmrSubTypeName(String emrSubTypeName) {
        this.emrSubTypeName = emrSubTypeName;
    }

    public void setEmrType(int emrType) {
        this.emrType = emrType;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here.
     */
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

    public void setSubdivision(int subdivision) {
        this.subdivision = subdivision;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setVisibleFlag(int visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    public void setVisitTime(Date visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * Prints every field, including the picture list through the list's own toString. The output
     * therefore grows with the number of pictures.
     */
    @Override
    public String toString() {
        return "MedicalRecordDetailInfo{" +
                "emrId='" + emrId + '\'' +
                ", emrNo='" + emrNo + '\'' +
                ", cacheIndex=" + cacheIndex +
                ", patientId=" + patientId +
                ", patientNo='" + patientNo + '\'' +
                ", emrType=" + emrType +
                ", emrSubType=" + emrSubType +
                ", emrSubTypeName='" + emrSubTypeName + '\'' +
                ", subdivision=" + subdivision +
                ", remark='" + remark + '\'' +
                ", medicalPicInfoList=" + medicalPicInfoList +
                ", creatorId='" + creatorId + '\'' +
                ", creatorName='" + creatorName + '\'' +
                ", hospitalId=" + hospitalId +
                ", sourceFlag=" + sourceFlag +
                ", visibleFlag=" + visibleFlag +
                ", visitTime=" + visitTime +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
