/*
 * Holds a survey's id, name, sent count, reply count and date, all as Strings. It passes through a
 * Parcel, and QuestionnaireCreator rebuilds it. writeToParcel and the Parcel constructor use the
 * same five-field order. A new field must go at the same position in both, or later reads take
 * values from the wrong slots.
 */
package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Questionnaire implements Parcelable {

	private String surveyID;

	private String name;

	/**
	 * sendNum and replyNum are Strings, so any arithmetic on them requires the caller to parse
	 * them and handle null or non-numeric text.
	 */
	private String sendNum;

	private String replyNum;

	private String date;

	public static final Parcelable.Creator<Questionnaire> CREATOR = new QuestionnaireCreator();

	public Questionnaire() {
	}

	Questionnaire(Parcel in) {
		surveyID = in.readString();
		name = in.readString();
		sendNum = in.readString();
		replyNum = in.readString();
		date = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	public String getDate() {
		return date;
	}

	public String getName() {
		return name;
	}

	public String getReplyNum() {
		return replyNum;
	}

	public String getSendNum() {
		return sendNum;
	}

	public String getSurveyID() {
		return surveyID;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReplyNum(String replyNum) {
		this.replyNum = replyNum;
	}

	public void setSendNum(String sendNum) {
		this.sendNum = sendNum;
	}

	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(surveyID);
		out.writeString(name);
		out.writeString(sendNum);
		out.writeString(replyNum);
		out.writeString(date);
	}

}
