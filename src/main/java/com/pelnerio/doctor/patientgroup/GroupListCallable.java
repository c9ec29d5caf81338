package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.database.DatabaseOps;
import com.pelnerio.doctor.restful.model.GroupType;

import java.util.List;

/**
 * A database task that stores the list under the captured group type through replaceGroupsInDb. It
 * returns that method's result.
 */
final class GroupListCallable implements DatabaseOps.DbTask {
    private final GroupType type;
    private final List list;

    private GroupListCallable(final GroupType type, final List list) {
        this.type = type;
        this.list = list;
    }

    public static DatabaseOps.DbTask create(final GroupType groupType, final List list) {
        return new GroupListCallable(groupType, list);
    }

    @Override
    public Object execute() throws Exception {
        return PatientGroupRepository.replaceGroupsInDb(this.type, this.list);
    }
}
