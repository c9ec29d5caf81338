/*
 * Stateless Action1 that forwards each emitted value to PatientGroupRepository.postPatientAdded;
 * one shared instance serves every chain.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.AddPatientResult;

import rx.functions.Action1;

final class AddPatientResultConsumer implements Action1<Object> {

    private static final AddPatientResultConsumer INSTANCE = new AddPatientResultConsumer();

    private AddPatientResultConsumer() {
    }

    public static Action1<Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object result) {
        // The cast is unchecked, so a value that is not an AddPatientResult throws
        // ClassCastException here.
        PatientGroupRepository.postPatientAdded((AddPatientResult) result);
    }
}
