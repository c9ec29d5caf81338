package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Bill objects from a Parcel through Bill's package-private constructor, and allocates
 * null-filled Bill arrays of the requested size.
 */
class BillCreator implements Parcelable.Creator<Bill> {

	@Override
	public Bill createFromParcel(Parcel source) {
		return new Bill(source);
	}

	@Override
	public Bill[] newArray(int size) {
		return new Bill[size];
	}

}
