/*
 * Rx mapping function bound to one presenter that casts each emitted value to Long and returns the
 * result of checkServiceAvailability for it as the next stream item.
 */
package com.pelnerio.doctor.mvp.presenter;

final class LongIdMapFunc implements rx.functions.Func1 {
    private final PatientChatPresenter2 presenter;

    private LongIdMapFunc(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(PatientChatPresenter2 presenter) {
        return new LongIdMapFunc(presenter);
    }

    @Override
    public Object call(Object doctorId) {
        return this.presenter.checkServiceAvailability((Long) doctorId);
    }
}
