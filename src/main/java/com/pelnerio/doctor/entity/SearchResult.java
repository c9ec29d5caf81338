/*
 * Holds one patient record: disease, icon, name, phone and two ids, patientID and patientUserID.
 * It is a plain bean with no parsing, validation or Parcelable support. Each getter returns
 * exactly what its setter stored, or null if never set.
 */
package com.pelnerio.doctor.entity;

public class SearchResult {
	private String disease;
	private String icon;
	private String name;
	private String patientID;
	private String patientUserID;
	private String phone;

	public String getDisease() {
		return disease;
	}

	public String getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getPatientID() {
		return patientID;
	}

	public String getPatientUserID() {
		return patientUserID;
	}

	public String getPhone() {
		return phone;
	}

	public void setDisease(String disease) {
		this.disease = disease;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

	public void setPatientUserID(String patientUserID) {
		this.patientUserID = patientUserID;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
