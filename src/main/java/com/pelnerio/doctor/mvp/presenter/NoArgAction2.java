package com.pelnerio.doctor.mvp.presenter;

/**
 * Takes no argument and only calls the presenter's onStop hook.
 */
final class NoArgAction2 implements f.c.a_2 {
    private final PatientChatPresenter2 presenter;

    private NoArgAction2(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static f.c.a_2 create(PatientChatPresenter2 presenter) {
        return new NoArgAction2(presenter);
    }

    @Override
    public void call() {
        this.presenter.onStop();
    }
}
