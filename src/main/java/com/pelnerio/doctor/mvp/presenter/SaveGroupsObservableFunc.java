/*
 * flatMap step of reloadPatients that takes the list produced by response processing and swaps it
 * for the observable that replaces the stored groups, run on the database executor.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func1;

import java.util.List;

final class SaveGroupsObservableFunc implements Func1 {
	private final GroupPatientPresenter presenter;

	private SaveGroupsObservableFunc(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Func1 create(GroupPatientPresenter presenter) {return new SaveGroupsObservableFunc(presenter);}

	@Override
	public Object call(Object o) {
		return presenter.saveGroupsObservable((List) o);
	}
}
