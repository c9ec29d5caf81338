/*
 * Success action of editRemark's chain, which passes the processed RestfulResponse to
 * onEditRemarkSuccess, and that sets the view flag to false.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class DeliverEditRemarkResponseAction implements Action1 {
    private final PatientRemarkPresenter presenter;

    private DeliverEditRemarkResponseAction(PatientRemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PatientRemarkPresenter presenter) {
        return new DeliverEditRemarkResponseAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Any other emitted type makes this cast throw.
        presenter.onEditRemarkSuccess((RestfulResponse) o);
    }
}
