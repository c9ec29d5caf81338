package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for Questionnaire. createFromParcel builds through the package-private Parcel
 * constructor, and newArray returns an array of the given size with all slots null.
 */
class QuestionnaireCreator implements Parcelable.Creator<Questionnaire> {

	@Override
	public Questionnaire createFromParcel(Parcel source) {
		return new Questionnaire(source);
	}

	@Override
	public Questionnaire[] newArray(int size) {
		return new Questionnaire[size];
	}

}
