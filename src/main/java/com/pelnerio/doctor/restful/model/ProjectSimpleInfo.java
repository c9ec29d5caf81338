/*
 * Holds a project summary received as JSON: ids, name, description, director and sub-center
 * director names, patient count, template ids, an invite id and a QR code URL. Gson fills and
 * writes the fields through the annotations, which rename several of them. The getters and setters
 * only copy values in and out. Serializable lets the object be passed where Java serialization is
 * used.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 项目简单信息:患者数、项目名称、项目子中心主任、项目二维码
 *
 */
public class ProjectSimpleInfo implements Serializable {

	/**
	 * Maps to the JSON key projectId, and id is only the Java-side name. Renaming the field keeps
	 * the wire name, but changing the annotation breaks parsing.
	 */
	@Expose
	@SerializedName("projectId")
	private long id;
	@Expose
	@SerializedName("projectName")
	private String name;
	@Expose
	private String description;
	@Expose
	@SerializedName("projectDirector")
	private long directorId;
	@Expose
	@SerializedName("patientCount")
	private int patientCount;
	@Expose
	private long studyTemplateId;
	@Expose
	private long planTemplateId;

	@Expose
	@SerializedName("subcenterDirector")
	private String subCenterDirectorName;
	@Expose
	@SerializedName("projectDirectorName")
	private String directorName;
	/**
	 * Boxed Long, unlike the primitive ids, so it stays null when the JSON has no inviteId instead
	 * of becoming 0.
	 */
	@Expose
	private Long inviteId;
	@Expose
	@SerializedName("projectQRCodeUrl")
	private String qrCodeUrl;


	public String getDescription() {
		return description;
	}

	public long getDirectorId() {
		return directorId;
	}

	public String getDirectorName() {
		return directorName;
	}

	public long getId() {
		return id;
	}

	public Long getInviteId() {
		return inviteId;
	}

	public String getName() {
		return name;
	}

	public int getPatientCount() {
		return patientCount;
	}

	public long getPlanTemplateId() {
		return planTemplateId;
	}

	public String getQrCodeUrl() {
		return qrCodeUrl;
	}

	public long getStudyTemplateId() {
		return studyTemplateId;
	}

	public String getSubCenterDirectorName() {
		return subCenterDirectorName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDirectorId(long directorId) {
		this.directorId = directorId;
	}

	public void setDirectorName(String directorName) {
		this.directorName = directorName;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInviteId(Long inviteId) {
		this.inviteId = inviteId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPatientCount(int patientCount) {
		this.patientCount = patientCount;
	}

	public void setPlanTemplateId(long planTemplateId) {
		this.planTemplateId = planTemplateId;
	}

	public void setQrCodeUrl(String qrCodeUrl) {
		this.qrCodeUrl = qrCodeUrl;
	}

	public void setStudyTemplateId(long studyTemplateId) {
		this.studyTemplateId = studyTemplateId;
	}

	public void setSubCenterDirectorName(String subCenterDirectorName) {
		this.subCenterDirectorName = subCenterDirectorName;
	}

}
