/*
 * Request body that sends a doctor's id together with a list of review detail strings.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class SendReviewParam {

	@Expose
	private long doctorId;

	/**
	 * The list is stored by reference, so changes the caller makes after setting it become part of
	 * what is sent.
	 */
	@Expose
	private ArrayList<String> reviewDetailList;

	public long getDoctorId() {
		return doctorId;
	}

	public ArrayList<String> getReviewDetailList() {
		return reviewDetailList;
	}

	public void setDoctorId(long doctorId) {
		this.doctorId = doctorId;
	}

	public void setReviewDetailList(ArrayList<String> reviewDetailList) {
		this.reviewDetailList = reviewDetailList;
	}
}
