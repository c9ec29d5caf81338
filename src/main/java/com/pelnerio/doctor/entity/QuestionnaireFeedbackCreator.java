package com.pelnerio.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for QuestionnaireFeedback. createFromParcel delegates to the package-private Parcel
 * constructor, and newArray allocates a null-filled array of the requested size.
 */
class QuestionnaireFeedbackCreator implements Parcelable.Creator<QuestionnaireFeedback> {

	@Override
	public QuestionnaireFeedback createFromParcel(Parcel source) {
		return new QuestionnaireFeedback(source);
	}

	@Override
	public QuestionnaireFeedback[] newArray(int size) {
		return new QuestionnaireFeedback[size];
	}

}
