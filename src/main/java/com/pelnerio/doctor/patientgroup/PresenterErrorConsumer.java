package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback2;

import rx.functions.Action1;

/**
 * Error step of a chain. notifyError runs on the captured repository instance and receives the
 * captured callback alongside the throwable.
 */
final class PresenterErrorConsumer implements Action1<Throwable> {

    private final PatientGroupRepository presenter;

    private final ResultCallback2 view;

    private PresenterErrorConsumer(PatientGroupRepository presenter,
                                   ResultCallback2 view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static Action1<Throwable> create(PatientGroupRepository presenter, ResultCallback2 view) {
        return new PresenterErrorConsumer(presenter, view);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.notifyError(view, throwable);
    }
}
