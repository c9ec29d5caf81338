/*
 * Adapts a PatientGroupListPresenter to an RxJava Action1, so a subscriber can pass each emitted
 * value to its onRefreshComplete.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class BooleanAcceptAction implements Action1 {

    private final PatientGroupListPresenter presenter;

    private BooleanAcceptAction(PatientGroupListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PatientGroupListPresenter presenter) {
        return new BooleanAcceptAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Any emitted value other than a Boolean fails this cast.
        presenter.onRefreshComplete((Boolean) o);
    }
}
