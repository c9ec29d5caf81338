/*
 * Action1 that hands a failure to MedicalRecordPresenter.onModifyError; the raw argument is cast
 * to Throwable, so it suits only an onError slot.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class HandleProfileErrorAction implements Action1 {
    private final MedicalRecordPresenter presenter;

    private HandleProfileErrorAction(MedicalRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MedicalRecordPresenter presenter) {
        return new HandleProfileErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onModifyError((Throwable) o);
    }
}
