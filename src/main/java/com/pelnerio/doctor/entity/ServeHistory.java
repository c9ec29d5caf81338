/*
 * Holds one service record: service id, patient id, an int service type, content, date, name and
 * user id. It can pass through a Parcel and is rebuilt by ServeHistoryCreator. A Parcel holds
 * values by position, so writeToParcel and the Parcel constructor must keep the same seven-step
 * order.
 */
package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServeHistory implements Parcelable {

	private String serviceID;
	private String patientID;
	/**
	 * serviceType defaults to 0 when never set. That 0 is written to and read back from the Parcel
	 * like any other value.
	 */
	private int serviceType;
	private String content;
	private String date;
	private String name;
	private String userID;

	public static final Parcelable.Creator<ServeHistory> CREATOR = new ServeHistoryCreator();

	public ServeHistory() {
	}

	ServeHistory(Parcel in) {
		serviceID = in.readString();
		patientID = in.readString();
		// serviceType is the only int and sits third in the order. If the write and read orders
		// drift apart, readInt consumes data written for a string, corrupting this field and every
		// one read after it.
		serviceType = in.readInt();
		content = in.readString();
		date = in.readString();
		name = in.readString();
		userID = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	public String getContent() {
		return content;
	}

	public String getDate() {
		return date;
	}

	public String getName() {
		return name;
	}

	public String getPatientID() {
		return patientID;
	}

	public String getServiceID() {
		return serviceID;
	}

	public int getServiceType() {
		return serviceType;
	}

	public String getUserID() {
		return userID;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(serviceID);
		out.writeString(patientID);
		out.writeInt(serviceType);
		out.writeString(content);
		out.writeString(date);
		out.writeString(name);
		out.writeString(userID);
	}

}
