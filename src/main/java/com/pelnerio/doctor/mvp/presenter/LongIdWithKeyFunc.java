/*
 * Rx mapping function that fixes a patient id at creation and pairs it with each emitted Long,
 * returning loadServiceState's result as the next stream item.
 */
package com.pelnerio.doctor.mvp.presenter;

final class LongIdWithKeyFunc implements rx.functions.Func1 {
    private final long patientId;
    private final PatientChatPresenter2 presenter;

    private LongIdWithKeyFunc(PatientChatPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static rx.functions.Func1 create(PatientChatPresenter2 presenter, long patientId) {
        return new LongIdWithKeyFunc(presenter, patientId);
    }

    @Override
    public Object call(Object doctorId) {
        // The captured id goes first and the emitted value second; for example, create(p, 7)
        // receiving 3 calls loadServiceState(7, 3).
        return this.presenter.loadServiceState(this.patientId, (Long) doctorId);
    }
}
