/*
 * Error callback for syncConfirm. The failure goes to showConfirmErrorMessage, which turns it into
 * text with RestfulResponseUtils and shows it when a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;


final class UserConfirmErrorAction implements rx.functions.Action1<Throwable> {

    private final UserConfirmPresenter presenter;

    private UserConfirmErrorAction(UserConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<Throwable> create(UserConfirmPresenter presenter) {
        return new UserConfirmErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.showConfirmErrorMessage(throwable);
    }
}
