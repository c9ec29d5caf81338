package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.Observable;
import rx.Subscriber;

/**
 * Raw OnSubscribe, so the subscriber arrives as Object and is cast. Each subscription runs
 * loadGroupPatientsFromDb again, so the work is not shared between subscribers.
 */
final class PresenterGroupConsumer implements Observable.OnSubscribe {

    private final PatientGroupRepository repository;

    private final PatientGroup group;

    private PresenterGroupConsumer(PatientGroupRepository repository,
                                   PatientGroup group) {
        this.repository = repository;
        this.group = group;
    }

    public static Observable.OnSubscribe create(PatientGroupRepository repository, PatientGroup group) {
        return new PresenterGroupConsumer(repository, group);
    }

    @Override
    public void call(Object subscriber) {
        repository.loadGroupPatientsFromDb(group, (Subscriber) subscriber);
    }
}
