/*
 * Maps a RestfulResponse through removePatientsResponse, together with a collection and a group
 * fixed at creation. The collection reference is kept as given, so later changes to it are visible
 * when call runs. Input of another type throws ClassCastException, while null passes the cast and
 * reaches removePatientsResponse.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.Collection;

import rx.functions.Func1;

/**
 * Captures a collection and a group. When called, both go with the RestfulResponse to
 * removePatientsResponse.
 */
final class GroupPatientsResponseMapper implements Func1 {
    private final Collection collection;
    private final PatientGroup group;

    private GroupPatientsResponseMapper(final Collection collection,
                                        final PatientGroup patientGroup) {
        this.collection = collection;
        this.group = patientGroup;
    }

    public static Func1 create(final Collection collection,
                             final PatientGroup patientGroup) {
        return new GroupPatientsResponseMapper(collection, patientGroup);
    }

    @Override
    public Object call(final Object response) {
        return PatientGroupRepository.removePatientsResponse(this.collection, this.group,
                (RestfulResponse) response);
    }
}
