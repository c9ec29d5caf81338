package com.pelnerio.doctor.mvp.presenter;


/**
 * Shows progress through the presenter. It does nothing when no view is attached.
 */
final class ConfirmCompleteAction implements rx.functions.Action0 {

    private final UserConfirmPresenter presenter;

    private ConfirmCompleteAction(UserConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(UserConfirmPresenter presenter) {
        return new ConfirmCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
