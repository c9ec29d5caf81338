/*
 * Error callback for confirmUser's subscription. It routes the failure to showErrorMessage, which
 * turns it into text for the view when one is attached.
 */
package com.pelnerio.doctor.mvp.presenter;


final class ConfirmErrorAction implements rx.functions.Action1<Throwable> {

    private final UserConfirmPresenter presenter;

    private ConfirmErrorAction(UserConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<Throwable> create(UserConfirmPresenter presenter) {
        return new ConfirmErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.showErrorMessage(throwable);
    }
}
