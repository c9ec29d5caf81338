package com.pelnerio.doctor.mvp.presenter;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * A deferred saveGroups call. reloadPatients subscribes it on the database executor.
 */
final class SaveGroupsAction implements Observable.OnSubscribe {
	private final List list;

	private SaveGroupsAction(List list) {this.list = list;}

	public static Observable.OnSubscribe create(List list) {return new SaveGroupsAction(list);}

	@Override
	public void call(Object o) {
		GroupPatientPresenter.saveGroups(list, (Subscriber) o);
	}
}
