/*
 * Action1 that hands a failure to MedicalRecordPresenter.onDeleteError.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class DeliverProfileFailureAction implements Action1 {
    private final MedicalRecordPresenter presenter;

    private DeliverProfileFailureAction(MedicalRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MedicalRecordPresenter presenter) {
        return new DeliverProfileFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Casts the raw argument to Throwable, so it fits only an onError slot.
        presenter.onDeleteError((Throwable) o);
    }
}
