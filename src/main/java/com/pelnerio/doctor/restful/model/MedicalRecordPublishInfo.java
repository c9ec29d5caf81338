/*
 * Carries a medical record and its MedicalPicInfo pictures in the shape Gson reads or writes as
 * JSON. Keys follow @SerializedName where given (emrId, emrType, emrSubType) and the field names
 * otherwise. Boxed fields stay null until set. sourceFlag and structFlag start at 2 and 0, so they
 * hold values even when their setters are never called.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MedicalRecordPublishInfo {

    @Expose
    @SerializedName("emrId")
    private String id;
    @Expose
    private Long creatorId;
    @Expose
    private Long patientId;
    @Expose
    @SerializedName("emrType")
    private Integer type;
    @Expose
    @SerializedName("emrSubType")
    private Integer subType;
    @Expose
    private Date visitTime;
    @Expose
    private String remark;
    @Expose
    private Integer visibleFlag;
    /**
     * Starts at 2 on every new instance. The field of the same name in MedicalRecordDetailInfo
     * starts at 0.
     */
    @Expose
    private int sourceFlag = 0x2;
    @Expose
    private int structFlag = 0x0;
    /**
     * Same JSON key and element type as the picture list in MedicalRecordDetailInfo, so picture
     * objects carry over between the two.
     */
    @Expose
    @SerializedName("medicalPicInfoList")
    private List<MedicalPicInfo> medicalPicInfoList;


    public MedicalRecordPublishInfo() {
    }


    public Long getCreatorId() {
        return creatorId;
    }


    public String getId() {
        return id;
    }


    /**
     * Returns the stored list itself; adding pictures through it changes this object.
     */
    public List<MedicalPicInfo> getMedicalPicInfoList() {
        return medicalPicInfoList;
    }


    public Long getPatientId() {
        return patientId;
    }


    public String getRemark() {
        return remark;
    }


    public int getSourceFlag() {
        return sourceFlag;
    }


    public int getStructFlag() {
        return structFlag;
    }


    public Integer getSubType() {
        return subType;
    }


    public Integer getType() {
        return type;
    }


    public Integer getVisibleFlag() {
        return visibleFlag;
    }


    public Date getVisitTime() {
        return visitTime;
    }


    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setMedicalPicInfoList(List<MedicalPicInfo> medicalPicInfoList) {
        this.medicalPicInfoList = medicalPicInfoList;
    }


    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }


    public void setStructFlag(int structFlag) {
        this.structFlag = structFlag;
    }


    public void setSubType(Integer subType) {
        this.subType = subType;
    }


    public void setType(Integer type) {
        this.type = type;
    }


    public void setVisibleFlag(Integer visibleFlag) {
        this.visibleFlag = visibleFlag;
    }


    public void setVisitTime(Date visitTime) {
        this.visitTime = visitTime;
    }

}
