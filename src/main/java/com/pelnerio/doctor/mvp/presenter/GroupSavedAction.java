/*
 * Success callback of refreshPatients. It holds the refreshed group so onGroupSaved can hide the
 * refresh indicator and post that group for reloading.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Action1;

final class GroupSavedAction implements Action1 {
	private final GroupPatientPresenter presenter;
	private final PatientGroup group;

	private GroupSavedAction(GroupPatientPresenter presenter, PatientGroup group) {
		this.presenter = presenter;
		this.group = group;
	}

	public static Action1 create(GroupPatientPresenter presenter, PatientGroup group) {return new GroupSavedAction(presenter, group);}

	@Override
	public void call(Object o) {
		presenter.onGroupSaved(group, (Boolean) o);
	}
}
