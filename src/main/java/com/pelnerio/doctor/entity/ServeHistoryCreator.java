package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ServeHistory. createFromParcel calls the package-private Parcel constructor, and
 * newArray returns a null-filled array of the requested size.
 */
class ServeHistoryCreator implements Parcelable.Creator<ServeHistory> {

	@Override
	public ServeHistory createFromParcel(Parcel source) {
		return new ServeHistory(source);
	}

	@Override
	public ServeHistory[] newArray(int size) {
		return new ServeHistory[size];
	}

}
