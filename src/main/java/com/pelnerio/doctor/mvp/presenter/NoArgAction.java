package com.pelnerio.doctor.mvp.presenter;

/**
 * Takes no argument and only calls the presenter's onRequestStarted; a null presenter throws
 * NullPointerException.
 */
final class NoArgAction implements rx.functions.Action0 {
    private final PatientChatPresenter2 presenter;

    private NoArgAction(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(PatientChatPresenter2 presenter) {
        return new NoArgAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.onRequestStarted();
    }
}
