/*
 * Rx callback that casts each emitted item to a raw List and passes it to
 * PatientListPresenter2.showPatients.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

final class ChatListConsumer implements rx.functions.Action1 {

    private final PatientListPresenter2 presenter;

    private ChatListConsumer(PatientListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientListPresenter2 presenter) {
        return new ChatListConsumer(presenter);
    }

    @Override
    public void call(Object patients) {
        // The raw List cast checks no element types.
        presenter.showPatients((List) patients);
    }
}
