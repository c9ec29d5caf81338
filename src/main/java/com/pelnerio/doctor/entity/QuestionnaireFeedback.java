/*
 * Holds a record that pairs a survey id with a patient id, plus icon, name, status, publish time
 * and reply time, all as Strings. It is Parcelable, and QuestionnaireFeedbackCreator rebuilds it
 * from the seven strings that writeToParcel writes.
 */
package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionnaireFeedback implements Parcelable {

	private String surveyID;
	private String patientID;
	private String icon;
	private String name;
	/**
	 * status, publishTime and replyTime are free-form Strings with no parsing or format rule. A
	 * Parcel carries null strings through, so unset values stay null after unparceling.
	 */
	private String status;
	private String publishTime;
	private String replyTime;

	public static final Parcelable.Creator<QuestionnaireFeedback> CREATOR = new QuestionnaireFeedbackCreator();

	public QuestionnaireFeedback() {
	}

	/**
	 * Reads the seven strings in the order writeToParcel writes them: surveyID, patientID, icon,
	 * name, status, publishTime, replyTime. Because every value is a String, swapping two lines
	 * here without swapping them in writeToParcel raises no error and silently exchanges those
	 * fields.
	 */
	QuestionnaireFeedback(Parcel in) {
		surveyID = in.readString();
		patientID = in.readString();
		icon = in.readString();
		name = in.readString();
		status = in.readString();
		publishTime = in.readString();
		replyTime = in.readString();
	}

	public int describeContents() {
		return 0;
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

	public String getPublishTime() {
		return publishTime;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public String getStatus() {
		return status;
	}

	public String getSurveyID() {
		return surveyID;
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

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setReplyTime(String replyTime) {
		this.replyTime = replyTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(surveyID);
		out.writeString(patientID);
		out.writeString(icon);
		out.writeString(name);
		out.writeString(status);
		out.writeString(publishTime);
		out.writeString(replyTime);

	}

}
