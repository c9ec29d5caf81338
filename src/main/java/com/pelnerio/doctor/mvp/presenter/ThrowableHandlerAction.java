/*
 * Rx error callback bound to one PatientChatPresenter2 that casts each received value to Throwable
 * and passes it to that presenter's instance method dismissOnError.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ThrowableHandlerAction implements rx.functions.Action1 {
    private final PatientChatPresenter2 presenter;

    private ThrowableHandlerAction(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new ThrowableHandlerAction(presenter);
    }

    @Override
    public void call(Object error) {
        this.presenter.dismissOnError((Throwable) error);
    }
}
