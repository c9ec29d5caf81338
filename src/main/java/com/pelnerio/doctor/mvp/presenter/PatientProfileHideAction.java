/*
 * Action0 for a doOnSubscribe step that calls MedicalRecordPresenter.showDeleteProgress when the
 * chain is subscribed.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class PatientProfileHideAction implements Action0 {
    private final MedicalRecordPresenter presenter;

    private PatientProfileHideAction(MedicalRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MedicalRecordPresenter presenter) {
        return new PatientProfileHideAction(presenter);
    }

    @Override
    public void call() {
        presenter.showDeleteProgress();
    }
}
