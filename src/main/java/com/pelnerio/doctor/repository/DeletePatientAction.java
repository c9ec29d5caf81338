/*
 * OnSubscribe bound to one patient: each subscription removes that patient's rows from the local
 * tables through PatientRepository.emitPatientDeletion, posts a PatientSimpleInfoHolder event,
 * then emits null and completes.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.Observable;
import rx.Subscriber;

final class DeletePatientAction implements Observable.OnSubscribe {

    /**
     * Must be non-null, because emitPatientDeletion reads both its id and its userId.
     */
    private final PatientSimpleInfo patientSimpleInfo;

    private DeletePatientAction(PatientSimpleInfo patientSimpleInfo) {
        this.patientSimpleInfo = patientSimpleInfo;
    }

    public static Observable.OnSubscribe create(PatientSimpleInfo patientSimpleInfo) {
        return new DeletePatientAction(patientSimpleInfo);
    }

    @Override
    public void call(Object subscriber) {
        PatientRepository.emitPatientDeletion(patientSimpleInfo, (Subscriber) subscriber);
    }
}
