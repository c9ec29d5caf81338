/*
 * Func1 that turns an emitted Long into a paged load of patient ids for one group, by calling
 * loadGroupPatientIdsPaged on the captured repository with the captured group and refresh
 * direction.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Func1;

final class RefreshGroupFunc implements Func1<Long, Object> {

    private final PatientGroupRepository repository;
    private final PatientGroup group;
    /**
     * Fixed at creation, so one instance always pages in the same direction; paging the other way
     * needs a new function from create.
     */
    private final RefreshDirection direction;

    private RefreshGroupFunc(PatientGroupRepository repository,
                             PatientGroup group,
                             RefreshDirection direction) {
        this.repository = repository;
        this.group = group;
        this.direction = direction;
    }

    public static Func1<Long, Object> create(PatientGroupRepository repository,
                                             PatientGroup group,
                                             RefreshDirection direction) {
        return new RefreshGroupFunc(repository, group, direction);
    }

    @Override
    public Object call(Long doctorId) {
        // The emitted Long is passed through unchanged as the doctorId. Its meaning is decided by
        // loadGroupPatientIdsPaged.
        return repository.loadGroupPatientIdsPaged(group, direction, doctorId);
    }
}
