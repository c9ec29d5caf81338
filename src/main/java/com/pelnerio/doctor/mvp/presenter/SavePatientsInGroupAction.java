/*
 * OnSubscribe wrapper that saves a patient page only when subscribed, on whatever thread
 * subscribes, which refreshPatients makes the database executor. The raw list is handed to
 * GroupPatientPresenter.saveGroupPatients along with the direction, group and subscriber.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

final class SavePatientsInGroupAction implements Observable.OnSubscribe {
	private final RefreshDirection direction;
	private final List list;
	private final PatientGroup group;

	private SavePatientsInGroupAction(RefreshDirection direction, List list, PatientGroup group) {
		this.direction = direction;
		this.list = list;
		this.group = group;
	}

	public static Observable.OnSubscribe create(RefreshDirection direction, List list, PatientGroup group) {
		return new SavePatientsInGroupAction(direction, list, group);
	}

	@Override
	public void call(Object o) {
		GroupPatientPresenter.saveGroupPatients(direction, list, group, (Subscriber) o);
	}
}
