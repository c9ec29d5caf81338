/*
 * Request body for a follow-up reminder setting: doctor, review detail and patient ids, reminder
 * text and time, a confirm flag and a cause. Gson sends all of them under their field names.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * 随访提醒设置
 * 
 */
public class ReviewAlertSetParam {
	
	@Expose
	private long doctorId;
	@Expose
	private String reviewDetailId;
	/**
	 * Boxed Long so the patient id can be left null. doctorId, by contrast, is always a number and
	 * defaults to 0.
	 */
	@Expose
	private Long patientId;
	@Expose
	private String alertContent;
	/**
	 * The time is kept as a string and sent as given, with no parsing here.
	 */
	@Expose
	private String alertTime;
	@Expose
	private String confirmFlag;
	@Expose
	private String cause;

	
	public String getAlertContent() {
		return alertContent;
	}
	public String getAlertTime() {
		return alertTime;
	}
	public String getCause() {
		return cause;
	}
	public String getConfirmFlag() {
		return confirmFlag;
	}
	public long getDoctorId() {
		return doctorId;
	}
	public Long getPatientId() {
		return patientId;
	}
	public String getReviewDetailId() {
		return reviewDetailId;
	}
	public void setAlertContent(String alertContent) {
		this.alertContent = alertContent;
	}
	public void setAlertTime(String alertTime) {
		this.alertTime = alertTime;
	}
	public void setCause(String cause) {
		this.cause = cause;
	}
	public void setConfirmFlag(String confirmFlag) {
		this.confirmFlag = confirmFlag;
	}
	public void setDoctorId(long doctorId) {
		this.doctorId = doctorId;
	}
	public void setPatientId(Long patientId) {
		this.patientId = patientId;
	}
	public void setReviewDetailId(String reviewDetailId) {
		this.reviewDetailId = reviewDetailId;
	}
}
