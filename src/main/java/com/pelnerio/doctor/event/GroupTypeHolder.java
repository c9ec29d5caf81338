/*
 * Carries one GroupType reference, set in the constructor and returned unchanged by getGroupType.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.restful.model.GroupType;

public class GroupTypeHolder {
    private GroupType groupType;

    public GroupTypeHolder(GroupType groupType) {
        this.groupType = groupType;
    }

    public GroupType getGroupType() {
        return groupType;
    }
}
