package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.GroupType;

import java.util.List;

import rx.functions.Func1;

/**
 * Passes the incoming List to replaceGroups together with the captured repository and group type.
 * Input that is not a List fails the cast.
 */
final class GroupListMapper implements Func1 {
    private final PatientGroupRepository repository;
    private final GroupType type;

    private GroupListMapper(final PatientGroupRepository repository,
                            final GroupType groupType) {
        this.repository = repository;
        this.type = groupType;
    }

    public static Func1 create(final PatientGroupRepository patientGroupRepository,
                              final GroupType groupType) {
        return new GroupListMapper(patientGroupRepository, groupType);
    }

    @Override
    public Object call(final Object groups) {
        return this.repository.replaceGroups(this.type, (List) groups);
    }
}
