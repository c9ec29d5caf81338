package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.functions.Func1;

/**
 * Captures the repository, group and refresh direction so that each emitted Long becomes a paged
 * load.
 */
final class RefreshGroupFunc implements Func1<Long, Object> {

    private final PatientGroupRepository presenter;
    private final PatientGroup group;
    private final RefreshDirection direction;

    private RefreshGroupFunc(PatientGroupRepository presenter,
                             PatientGroup group,
                             RefreshDirection direction) {
        this.presenter = presenter;
        this.group = group;
        this.direction = direction;
    }

    public static Func1<Long, Object> create(PatientGroupRepository presenter,
                                             PatientGroup group,
                                             RefreshDirection direction) {
        return new RefreshGroupFunc(presenter, group, direction);
    }

    @Override
    public Object call(Long step) {
        // The emitted Long is passed through unchanged as the step. Its meaning is decided by
        // loadGroupPatientIdsPaged.
        return presenter.loadGroupPatientIdsPaged(group, direction, step);
    }
}
