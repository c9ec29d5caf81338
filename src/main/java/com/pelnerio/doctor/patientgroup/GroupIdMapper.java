package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.GroupType;

import rx.functions.Func1;

/**
 * Maps a Long group id through queryGroupsByType, using the captured repository and type. Input that is
 * not a Long fails the cast.
 */
final class GroupIdMapper implements Func1 {
    private final PatientGroupRepository repository;
    private final GroupType type;

    private GroupIdMapper(final PatientGroupRepository repository,
                          final GroupType groupType) {
        this.repository = repository;
        this.type = groupType;
    }

    public static Func1 create(final PatientGroupRepository patientGroupRepository,
                              final GroupType groupType) {
        return new GroupIdMapper(patientGroupRepository, groupType);
    }

    @Override
    public Object call(final Object doctorId) {
        return this.repository.queryGroupsByType(this.type, (Long) doctorId);
    }
}
