/*
 * Error action of addRemark's chain, which forwards to onAddRemarkError; that shows a message and
 * frees the add slot.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class DeliverRemarkErrorAction implements Action1 {
    private final PatientRemarkPresenter presenter;

    private DeliverRemarkErrorAction(PatientRemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PatientRemarkPresenter presenter) {
        return new DeliverRemarkErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onAddRemarkError((Throwable) o);
    }
}
