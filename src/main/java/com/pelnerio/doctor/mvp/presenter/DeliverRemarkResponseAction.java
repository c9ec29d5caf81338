/*
 * Success action of addRemark's chain, which passes the processed RestfulResponse to
 * onAddRemarkSuccess, and that sets the view flag to true.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class DeliverRemarkResponseAction implements Action1 {
    private final PatientRemarkPresenter presenter;

    private DeliverRemarkResponseAction(PatientRemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PatientRemarkPresenter presenter) {
        return new DeliverRemarkResponseAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Raw Action1, so the value is cast here.
        presenter.onAddRemarkSuccess((RestfulResponse) o);
    }
}
