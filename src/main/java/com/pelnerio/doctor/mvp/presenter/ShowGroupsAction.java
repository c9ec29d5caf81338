/*
 * Subscriber step of refreshGroups that hands the stored groups, demo group included, to
 * showGroups on the main thread; nothing is shown once the view is gone.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Action1;

import java.util.List;

final class ShowGroupsAction implements Action1 {
	private final GroupPatientPresenter presenter;

	private ShowGroupsAction(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Action1 create(GroupPatientPresenter presenter) {return new ShowGroupsAction(presenter);}

	@Override
	public void call(Object o) {
		presenter.showGroups((List<PatientGroup>) o);
	}
}
