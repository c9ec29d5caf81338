/*
 * An OnSubscribe that passes a refresh direction, a group and a long id, all fixed at creation, to
 * emitPageCount together with each new subscriber. The id is a primitive, so it cannot be null.
 * Each subscription repeats the call, and emitting and completion are left to emitPageCount.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.PatientGroup;

final class LoadGroupPatientsAction implements rx.Observable.OnSubscribe {
    private final RefreshDirection direction;
    private final PatientGroup group;
    private final long id;

    private LoadGroupPatientsAction(final RefreshDirection direction,
                                    final PatientGroup group, final long id) {
        this.direction = direction;
        this.group = group;
        this.id = id;
    }

    public static rx.Observable.OnSubscribe create(final RefreshDirection refreshDirection,
                                    final PatientGroup patientGroup, final long id) {
        return new LoadGroupPatientsAction(refreshDirection, patientGroup, id);
    }

    @Override
    public void call(final Object emitter) {
        PatientGroupRepository.emitPageCount(this.direction,
                this.group, this.id, (rx.Subscriber) emitter);
    }
}
