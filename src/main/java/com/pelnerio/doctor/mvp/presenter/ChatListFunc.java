/*
 * Rx mapping function that returns PatientListPresenter2.appendSelfPatient applied to the incoming
 * item cast to a raw List.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

final class ChatListFunc implements rx.functions.Func1 {

    private final PatientListPresenter2 presenter;

    private ChatListFunc(PatientListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(PatientListPresenter2 presenter) {
        return new ChatListFunc(presenter);
    }

    @Override
    public Object call(Object patients) {
        // This class adds no copying or checks; the presenter alone decides what the next stage
        // receives.
        return presenter.appendSelfPatient((List) patients);
    }
}
