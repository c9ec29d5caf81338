package com.pelnerio.doctor.mvp.presenter;

/**
 * Captures the patient id at creation and hands it, with each argument, to refreshServiceState.
 */
final class LongAction implements f.c_2.a_2 {
    private final long patientId;

    private LongAction(long patientId) {
        this.patientId = patientId;
    }

    public static f.c_2.a_2 create(long patientId) {
        return new LongAction(patientId);
    }

    @Override
    public void call(Object obj) {
        PatientChatPresenter2.refreshServiceState(this.patientId, (f.i) obj);
    }
}
