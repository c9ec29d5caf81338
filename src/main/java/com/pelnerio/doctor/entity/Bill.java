/*
 * Carries one bill record (deal time, message, in and out amounts, and current balance) and
 * implements Parcelable so it can pass through an Android Parcel, with BillCreator rebuilding
 * instances. A Parcel stores values by position, not by name, so the Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Bill implements Parcelable {

	private String dealTime;
	private String message;
	private float in;
	private float out;
	private float currentBalance;

	public static final Parcelable.Creator<Bill> CREATOR = new BillCreator();

	public Bill() {
	}

	/**
	 * The Parcel parameter is named in and hides the float field in, so the field is assigned
	 * through this.in. A bare in here would refer to the Parcel.
	 */
	Bill(Parcel in) {
		dealTime = in.readString();
		message = in.readString();
		this.in = in.readFloat();
		out = in.readFloat();
		currentBalance = in.readFloat();
	}

	/**
	 * Returning 0 declares that the parcelled form contains no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	public float getCurrentBalance() {
		return currentBalance;
	}

	public String getDealTime() {
		return dealTime;
	}

	public float getIn() {
		return in;
	}

	public String getMessage() {
		return message;
	}

	public float getOut() {
		return out;
	}

	public void setCurrentBalance(float currentBalance) {
		this.currentBalance = currentBalance;
	}

	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}

	public void setIn(float in) {
		this.in = in;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setOut(float out) {
		this.out = out;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(dealTime);
		out.writeString(message);
		out.writeFloat(in);
		// Here the Parcel parameter out hides the float field out, so this.out is needed to write
		// the amount rather than the Parcel.
		out.writeFloat(this.out);
		out.writeFloat(currentBalance);
	}

}
