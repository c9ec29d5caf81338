/*
 * Rx error callback bound to one PatientChatPresenter2 that casts each received value to Throwable
 * and passes it to that presenter's onStateError.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ThrowableAction2 implements rx.functions.Action1 {
    private final PatientChatPresenter2 presenter;

    private ThrowableAction2(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new ThrowableAction2(presenter);
    }

    @Override
    public void call(Object error) {
        this.presenter.onStateError((Throwable) error);
    }
}
