package com.pelnerio.doctor.mvp.presenter;

/**
 * Takes no argument and only calls the presenter's onSubscribed hook.
 */
final class NoArgAction4 implements f.c.a_2 {
    private final PatientChatPresenter2 presenter;

    private NoArgAction4(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static f.c.a_2 create(PatientChatPresenter2 presenter) {
        return new NoArgAction4(presenter);
    }

    @Override
    public void call() {
        this.presenter.onSubscribed();
    }
}
