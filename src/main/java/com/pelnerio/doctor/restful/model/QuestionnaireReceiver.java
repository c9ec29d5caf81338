/*
 * Request body naming who receives a follow-up questionnaire: the doctor, single patients by user
 * id, patient groups, the questionnaire id and a send flag. Patient ids can be set from patient
 * objects or directly as a list of ids.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生随访问卷接收者
 */
public class QuestionnaireReceiver {

	@Expose
	private long doctorUserId;

	@Expose
	private List<Long> patientUserIds;

	@Expose
	private List<PatientGroup> groups;

	@Expose
	private String questionnaireId;

	@Expose
	private int sendFlag;

	public long getDoctorUserId() {
		return doctorUserId;
	}

	public java.util.List<PatientGroup> getGroups() {
		return groups;
	}

	public List<Long> getPatientUserIds() {
		return patientUserIds;
	}

	public String getQuestionnaireId() {
		return questionnaireId;
	}

	public int getSendFlag() {
		return sendFlag;
	}

	public void setDoctorUserId(long doctorUserId) {
		this.doctorUserId = doctorUserId;
	}

	public void setGroups(List<PatientGroup> groups) {
		this.groups = groups;
	}

	/**
	 * Null or empty input stores null rather than an empty list. Otherwise each patient's user id
	 * is copied in list order, so patients 3 and 8 give [3, 8].
	 */
	public void setPatientUserIds(List<PatientSimpleInfo> patients) {
		if (patients == null || patients.size() == 0) {
			patientUserIds = null;
			return;
		}
		patientUserIds = new ArrayList<>();
		for (PatientSimpleInfo patientSimpleInfo : patients) {
			patientUserIds.add(patientSimpleInfo.getUserId());
		}
	}

	/**
	 * Stores the given list itself, whether it is empty or not.
	 */
	public void setPatientUserIdsByLong(List<Long> patients) {

		this.patientUserIds = patients;
	}

	public void setQuestionnaireId(String id) {
		this.questionnaireId = id;
	}

	public void setSendFlag(int sendFlag) {
		this.sendFlag = sendFlag;
	}

	@Override
	public String toString() {
		return "QuestionareReceiver{" +
				"doctorUserId=" + doctorUserId +
				"patientUserIds=" + patientUserIds +
				"groups=" + groups +
				"questionnaireId=" + questionnaireId +
				"sendFlag=" + sendFlag + '}';
	}
}
