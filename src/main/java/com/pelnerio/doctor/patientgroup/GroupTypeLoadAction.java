/*
 * An OnSubscribe that hands each new subscriber, with the repository and type fixed at creation,
 * to loadGroupsFromDb. Used with Observable.create, the load runs again for every subscription, on
 * whichever thread subscribes. What is emitted, and when the stream completes, is left to
 * loadGroupsFromDb.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.GroupType;

/**
 * Captures a repository and a group type. When called, both go to loadGroupsFromDb along with the
 * emitter.
 */
final class GroupTypeLoadAction implements rx.Observable.OnSubscribe {
    private final PatientGroupRepository repository;
    private final GroupType type;

    private GroupTypeLoadAction(final PatientGroupRepository repository,
                                final GroupType groupType) {
        this.repository = repository;
        this.type = groupType;
    }

    public static rx.Observable.OnSubscribe create(final PatientGroupRepository patientGroupRepository,
                                    final GroupType groupType) {
        return new GroupTypeLoadAction(patientGroupRepository, groupType);
    }

    @Override
    public void call(final Object emitter) {
        this.repository.loadGroupsFromDb(
                this.type, (rx.Subscriber) emitter);
    }
}
