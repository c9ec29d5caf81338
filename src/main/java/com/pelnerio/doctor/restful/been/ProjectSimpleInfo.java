/*
 * Holds a project summary that Gson reads from JSON and that moves around through Java
 * serialization. @SerializedName maps JSON keys onto shorter field names, and fields without it
 * use their own names as keys. The class only stores and returns values.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 项目简要信息
 */

public class ProjectSimpleInfo implements Serializable {

    /**
     * Filled from the JSON key projectId; if the key is missing, the primitive stays 0.
     */
    @Expose
    @SerializedName("projectId")
    private long id;

    @Expose
    @SerializedName("projectName")
    private String name;

    @Expose
    private String description;

    //项目负责人Id
    @Expose
    @SerializedName("projectDirector")
    private long directorId;

    //项目负责人姓名
    @Expose
    @SerializedName("projectDirectorName")
    private String directorName;

    //所属分中心主任姓名
    @Expose
    @SerializedName("subcenterDirector")
    private String subCenterDirectorName;

    //患者数量
    @Expose
    @SerializedName("patientCount")
    private int patientCount;

    //关联随访计划模板
    @Expose
    private long planTemplateId;

    //关联邀请
    @Expose
    private Long inviteId;


    /**
     * Keyed by its own field name; like planTemplateId, it stays 0 when absent from the JSON.
     */
    @Expose
    private long studyTemplateId;

    /**
     * Read from the JSON key projectQRCodeUrl and kept as a plain string; null when the key is
     * missing.
     */
    @Expose
    @SerializedName("projectQRCodeUrl")
    private String qrCodeUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDirectorId() {
        return directorId;
    }

    public void setDirectorId(long directorId) {
        this.directorId = directorId;
    }

    public String getDirectorName() {
        return directorName;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public String getSubCenterDirectorName() {
        return subCenterDirectorName;
    }

    public void setSubCenterDirectorName(String subCenterDirectorName) {
        this.subCenterDirectorName = subCenterDirectorName;
    }

    /**
     * Returns patientCount exactly as received; nothing here recomputes it.
     */
    public int getPatientCount() {
        return patientCount;
    }

    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
    }

    public long getPlanTemplateId() {
        return planTemplateId;
    }

    public void setPlanTemplateId(long planTemplateId) {
        this.planTemplateId = planTemplateId;
    }

    /**
     * A boxed Long, unlike the other ids, so it returns null rather than 0 when no invite id was
     * present.
     */
    public Long getInviteId() {
        return inviteId;
    }

    public void setInviteId(Long inviteId) {
        this.inviteId = inviteId;
    }

    public long getStudyTemplateId() {
        return studyTemplateId;
    }

    public void setStudyTemplateId(long studyTemplateId) {
        this.studyTemplateId = studyTemplateId;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
