package com.pelnerio.doctor.mvp.presenter;

/**
 * Calls the presenter's own dismissOnFailure, not a static helper, with each Throwable.
 */
final class ThrowableAction7 implements rx.functions.Action1 {
    private final PatientChatPresenter2 presenter;

    private ThrowableAction7(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new ThrowableAction7(presenter);
    }

    @Override
    public void call(Object error) {
        this.presenter.dismissOnFailure((Throwable) error);
    }
}
