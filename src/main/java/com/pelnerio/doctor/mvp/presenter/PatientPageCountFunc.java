/*
 * flatMap step of refreshPatients that receives the doctor id and, with the group and direction
 * fixed at creation, asks the presenter for the paging parameters. It runs on the database
 * executor because the Old direction counts stored rows to choose the next page.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Func1;

final class PatientPageCountFunc implements Func1 {
	private final GroupPatientPresenter presenter;
	private final PatientGroup group;
	private final RefreshDirection direction;

	private PatientPageCountFunc(GroupPatientPresenter presenter, PatientGroup group, RefreshDirection direction) {
		this.presenter = presenter;
		this.group = group;
		this.direction = direction;
	}

	public static Func1 create(GroupPatientPresenter presenter, PatientGroup group, RefreshDirection direction) {return new PatientPageCountFunc(presenter, group, direction);}

	@Override
	public Object call(Object o) {
		final Long doctorId = (Long) o;
		return presenter.loadPageCountByGroup(group, direction, doctorId);
	}
}
