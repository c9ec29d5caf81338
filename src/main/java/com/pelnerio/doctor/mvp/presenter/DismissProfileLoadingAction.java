/*
 * Action0 for a doOnSubscribe step that calls MedicalRecordPresenter.showModifyProgress when the
 * chain is subscribed.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class DismissProfileLoadingAction implements Action0 {
    private final MedicalRecordPresenter presenter;

    private DismissProfileLoadingAction(MedicalRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MedicalRecordPresenter presenter) {
        return new DismissProfileLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showModifyProgress();
    }
}
