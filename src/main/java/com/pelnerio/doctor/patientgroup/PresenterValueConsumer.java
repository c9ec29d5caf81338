/*
 * Success step of an RxJava chain that hands each emitted value, untyped, with the captured
 * ResultCallback2 to the static PatientGroupRepository.notifySuccessWith.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback2;

import rx.functions.Action1;

final class PresenterValueConsumer implements Action1<Object> {

    private final ResultCallback2 view;

    private PresenterValueConsumer(ResultCallback2 view) {
        this.view = view;
    }

    public static Action1<Object> create(ResultCallback2 view) {
        return new PresenterValueConsumer(view);
    }

    @Override
    public void call(Object value) {
        PatientGroupRepository.notifySuccessWith(view, value);
    }
}
