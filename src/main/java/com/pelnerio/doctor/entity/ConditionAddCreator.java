package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ConditionAdd. createFromParcel calls the package-private Parcel
 * constructor, and newArray allocates an array of the requested size filled with nulls.
 */
class ConditionAddCreator implements Parcelable.Creator<ConditionAdd> {

	@Override
	public ConditionAdd createFromParcel(Parcel source) {
		return new ConditionAdd(source);
	}

	@Override
	public ConditionAdd[] newArray(int size) {
		return new ConditionAdd[size];
	}

}
