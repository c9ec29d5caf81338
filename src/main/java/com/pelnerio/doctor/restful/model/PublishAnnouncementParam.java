/*
 * Request body for publishing an announcement: content, doctor id, publish type and the target
 * patients' user ids. Gson renames content and type on the wire.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PublishAnnouncementParam {

	@Expose
	@SerializedName("announcementContent")
	private String content;
	@Expose
	private long doctorId;
	@Expose
	@SerializedName("publishType")
	private int type;

	@Expose
	private Long[] patients;

	public String getContent() {
		return content;
	}

	public long getDoctorId() {
		return doctorId;
	}

	public Long[] getPatients() {
		return patients;
	}

	public int getType() {
		return type;
	}


	public void setContent(String content) {
		this.content = content;
	}

	public void setDoctorId(long doctorId) {
		this.doctorId = doctorId;
	}

	/**
	 * Keeps only each patient's user id, so two patients with ids 5 and 9 become [5, 9]. Null
	 * input sends null, while an empty list gives an empty array.
	 */
	public void setPatients(List<PatientSimpleInfo> patientSimpleInfos) {
		if (patientSimpleInfos == null) {
			patients = null;
			return;
		}
		List<Long> p = new ArrayList<>();
		for (PatientSimpleInfo t : patientSimpleInfos) {
			p.add(t.getUserId());
		}
		patients = p.toArray(new Long[p.size()]);
	}

	public void setType(int type) {
		this.type = type;
	}
}
