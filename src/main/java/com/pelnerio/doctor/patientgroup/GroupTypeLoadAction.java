package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.GroupType;

/**
 * Captures a repository and a group type. When called, both go to loadGroupsOfType along with the
 * emitter.
 */
final class GroupTypeLoadAction implements f.c_2.a_2 {
    private final PatientGroupRepository repository;
    private final GroupType type;

    private GroupTypeLoadAction(final PatientGroupRepository repository,
                                final GroupType groupType) {
        this.repository = repository;
        this.type = groupType;
    }

    public static f.c_2.a_2 create(final PatientGroupRepository patientGroupRepository,
                                    final GroupType groupType) {
        return new GroupTypeLoadAction(patientGroupRepository, groupType);
    }

    @Override
    public void call(final Object emitter) {
        PatientGroupRepository.loadGroupsOfType(this.repository,
                this.type, (f.i) emitter);
    }
}
