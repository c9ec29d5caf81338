/*
 * Wraps one PatientChatPresenter2 as an Rx Action0 built through create, letting a stream trigger
 * that presenter's hook wherever the action is attached, without passing it any value.
 */
package com.pelnerio.doctor.mvp.presenter;

/**
 * Takes no argument and only calls the presenter's onSubmitStarted hook.
 */
final class NoArgAction3 implements rx.functions.Action0 {
    private final PatientChatPresenter2 presenter;

    private NoArgAction3(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(PatientChatPresenter2 presenter) {
        return new NoArgAction3(presenter);
    }

    @Override
    public void call() {
        this.presenter.onSubmitStarted();
    }
}
