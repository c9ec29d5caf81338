package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.GroupType;

import f.c.b_2;

/**
 * Runs refreshGroupsOfType for the captured type. The value is cast to Void, so only null gets
 * through.
 */
final class GroupRefreshAction implements b_2 {
    private final GroupType type;

    private GroupRefreshAction(final GroupType groupType) {
        this.type = groupType;
    }

    public static b_2 create(final GroupType groupType) {
        return new GroupRefreshAction(groupType);
    }

    @Override
    public void call(final Object o) {
        PatientGroupRepository.refreshGroupsOfType(this.type, (Void) o);
    }
}
