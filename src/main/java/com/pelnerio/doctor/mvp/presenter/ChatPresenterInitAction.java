package com.pelnerio.doctor.mvp.presenter;

/**
 * No-argument callback whose only effect is calling onRefreshStart on the presenter given at
 * creation.
 */
final class ChatPresenterInitAction implements rx.functions.Action0 {

    private final PatientListPresenter2 presenter;

    private ChatPresenterInitAction(PatientListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(PatientListPresenter2 presenter) {
        return new ChatPresenterInitAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRefreshStart();
    }
}
