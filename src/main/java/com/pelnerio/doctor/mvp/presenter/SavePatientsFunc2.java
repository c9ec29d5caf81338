/*
 * flatMap step of refreshPatients that saves one fetched page of patients. The group and direction
 * are fixed when the stream is built, so each row is stamped with that group, and New replaces the
 * stored rows while Old appends to them. It runs on the database executor and emits true once
 * saving ends.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Func1;

import java.util.List;

final class SavePatientsFunc2 implements Func1 {
	private final GroupPatientPresenter presenter;
	private final PatientGroup group;
	private final RefreshDirection direction;

	private SavePatientsFunc2(GroupPatientPresenter presenter, PatientGroup group, RefreshDirection direction) {
		this.presenter = presenter;
		this.group = group;
		this.direction = direction;
	}

	public static Func1 create(GroupPatientPresenter presenter, PatientGroup group, RefreshDirection direction) {
		return new SavePatientsFunc2(presenter, group, direction);
	}

	@Override
	public Object call(Object o) {
		return presenter.savePatients(group, direction, (List<GroupPatientInfo>) o);
	}
}
