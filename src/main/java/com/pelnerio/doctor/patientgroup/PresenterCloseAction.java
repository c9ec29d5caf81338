/*
 * Completion step of an RxJava chain that hands the captured ResultCallback2 to the static
 * PatientGroupRepository.notifyCompleted.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback2;

import rx.functions.Action0;

/**
 * Action0 takes no argument, so only the captured callback reaches notifyCompleted.
 */
final class PresenterCloseAction implements Action0 {

    /**
     * Stored as given; a null callback is passed on to notifyCompleted unchanged.
     */
    private final ResultCallback2 view;

    private PresenterCloseAction(ResultCallback2 view) {
        this.view = view;
    }

    public static Action0 create(ResultCallback2 view) {
        return new PresenterCloseAction(view);
    }

    @Override
    public void call() {
        PatientGroupRepository.notifyCompleted(view);
    }
}
