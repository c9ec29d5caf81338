/*
 * Holds one patient row: disease, icon, name, patient id and a sure date, plus four flag values.
 * It implements neither Parcelable nor Serializable, and each getter returns exactly what its
 * setter stored, or null if never set.
 */
package com.pelnerio.doctor.entity;

public class FollowupPlanPatient {

	private String disease;

	private String icon;

	/**
	 * isFollow, isGonePrivate, isPrivate and isWeiXin are Strings, not booleans. This class never
	 * parses them, so callers compare whatever string values were set, and an unset flag reads as
	 * null.
	 */
	private String isFollow;

	private String isGonePrivate;

	private String isPrivate;

	private String isWeiXin;

	private String name;

	private String patientId;

	/**
	 * sureDate is stored as a String with no format check.
	 */
	private String sureDate;

	public String getDisease() {
		return disease;
	}

	public String getIcon() {
		return icon;
	}

	public String getIsFollow() {
		return isFollow;
	}

	public String getIsGonePrivate() {
		return isGonePrivate;
	}

	public String getIsPrivate() {
		return isPrivate;
	}

	public String getIsWeiXin() {
		return isWeiXin;
	}

	public String getName() {
		return name;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getSureDate() {
		return sureDate;
	}

	public void setDisease(String disease) {
		this.disease = disease;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIsFollow(String isFollow) {
		this.isFollow = isFollow;
	}

	public void setIsGonePrivate(String isGonePrivate) {
		this.isGonePrivate = isGonePrivate;
	}

	public void setIsPrivate(String isPrivate) {
		this.isPrivate = isPrivate;
	}

	public void setIsWeiXin(String isWeiXin) {
		this.isWeiXin = isWeiXin;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setSureDate(String sureDate) {
		this.sureDate = sureDate;
	}

}
