/*
 * Rx function that maps each emitted page number to PatientListPresenter2.fetchPatientPage for the
 * user id fixed at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ChatPageFunc  implements rx.functions.Func1 {

    private final PatientListPresenter2 presenter;
    private final long userId;

    private ChatPageFunc(PatientListPresenter2 presenter, long userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    public static rx.functions.Func1 create(PatientListPresenter2 presenter, long userId) {
        return new ChatPageFunc(presenter, userId);
    }

    @Override
    public Object call(Object page) {
        // Unboxing a null page throws NullPointerException.
        return presenter.fetchPatientPage(userId, (Integer) page);
    }
}
