/*
 * Final subscriber step of loadPatients. It carries the group the list was requested for, since
 * the stream emits only the patient rows, and passes both to showGroupPatients on the main thread.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Action1;

import java.util.List;

final class GroupPatientsAction implements Action1 {
	private final GroupPatientPresenter presenter;
	private final PatientGroup group;

	private GroupPatientsAction(GroupPatientPresenter presenter, PatientGroup group) {
		this.presenter = presenter;
		this.group = group;
	}

	public static Action1 create(GroupPatientPresenter presenter, PatientGroup group) {return new GroupPatientsAction(presenter, group);}

	@Override
	public void call(Object o) {
		presenter.showGroupPatients(group, (List<GroupPatientInfo>) o);
	}
}
