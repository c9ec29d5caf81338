/*
 * Adapts GroupPatientPresenter.appendDemoPatient to an Rx map step, so the locally queried group
 * list gets the demo group added before it reaches the view.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func1;

import java.util.List;

final class AppendDemoPatientFunc implements Func1 {
	private final GroupPatientPresenter presenter;

	private AppendDemoPatientFunc(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Func1 create(GroupPatientPresenter presenter) {return new AppendDemoPatientFunc(presenter);}

	@Override
	public Object call(Object o) {
		return presenter.appendDemoPatient((List) o);
	}
}
