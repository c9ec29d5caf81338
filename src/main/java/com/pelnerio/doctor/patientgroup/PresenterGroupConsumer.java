package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.Observable;
import rx.Subscriber;

/**
 * Raw OnSubscribe, so the subscriber arrives as Object and is cast. Each subscription runs
 * loadGroupPatientsFromDb again, so the work is not shared between subscribers.
 */
final class PresenterGroupConsumer implements Observable.OnSubscribe {

    private final PatientGroupRepository presenter;

    private final PatientGroup group;

    private PresenterGroupConsumer(PatientGroupRepository presenter,
                                   PatientGroup group) {
        this.presenter = presenter;
        this.group = group;
    }

    public static Observable.OnSubscribe create(PatientGroupRepository presenter, PatientGroup group) {
        return new PresenterGroupConsumer(presenter, group);
    }

    @Override
    public void call(Object subscriber) {
        presenter.loadGroupPatientsFromDb(group, (Subscriber) subscriber);
    }
}
