package com.pelnerio.doctor.mvp.presenter;

/**
 * Takes no argument and only calls the presenter's onStarted; a null presenter throws
 * NullPointerException.
 */
final class NoArgAction implements f.c.a_2 {
    private final PatientChatPresenter2 presenter;

    private NoArgAction(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static f.c.a_2 create(PatientChatPresenter2 presenter) {
        return new NoArgAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.onStarted();
    }
}
