package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback2;

import rx.functions.Action1;

/**
 * Error step of a chain. notifyError runs on the captured repository instance and receives the
 * captured callback alongside the throwable.
 */
final class PresenterErrorConsumer implements Action1<Throwable> {

    private final PatientGroupRepository repository;

    private final ResultCallback2 view;

    private PresenterErrorConsumer(PatientGroupRepository repository,
                                   ResultCallback2 view) {
        this.repository = repository;
        this.view = view;
    }

    public static Action1<Throwable> create(PatientGroupRepository repository, ResultCallback2 view) {
        return new PresenterErrorConsumer(repository, view);
    }

    @Override
    public void call(Throwable throwable) {
        repository.notifyError(view, throwable);
    }
}
