/*
 * Error action of editRemark's chain; onEditRemarkError shows a message and frees the edit slot.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class DeliverEditRemarkErrorAction implements Action1 {
    private final PatientRemarkPresenter presenter;

    private DeliverEditRemarkErrorAction(PatientRemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PatientRemarkPresenter presenter) {
        return new DeliverEditRemarkErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // The raw argument is cast to Throwable, matching its onError slot.
        presenter.onEditRemarkError((Throwable) o);
    }
}
