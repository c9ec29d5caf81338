package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.GroupType;

import rx.functions.Action1;

/**
 * Runs postGroupChanged for the captured type. The value is cast to Void, so only null gets
 * through.
 */
final class GroupRefreshAction implements Action1 {
    private final GroupType type;

    private GroupRefreshAction(final GroupType groupType) {
        this.type = groupType;
    }

    public static Action1 create(final GroupType groupType) {
        return new GroupRefreshAction(groupType);
    }

    @Override
    public void call(final Object o) {
        PatientGroupRepository.postGroupChanged(this.type, (Void) o);
    }
}
