/*
 * Error callback that casts each value to Throwable and hands it to onAnnouncementsError of the
 * AnnouncementPresenter2 captured at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PatientAddErrorAction implements Action1 {

	private final AnnouncementPresenter2 presenter;

	private PatientAddErrorAction(AnnouncementPresenter2 presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(AnnouncementPresenter2 presenter) {
		return new PatientAddErrorAction(presenter);
	}

	@Override
	public void call(Object o) {
		presenter.onAnnouncementsError((Throwable) o);
	}
}
