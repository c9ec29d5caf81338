/*
 * Success callback for confirmUser. It keeps the confirmed flag captured when the request started
 * and passes it, with the combined ConfirmData, to showConfirmResult.
 */
package com.pelnerio.doctor.mvp.presenter;


final class ConfirmResultAction implements rx.functions.Action1<UserConfirmPresenter.ConfirmData> {

    private final UserConfirmPresenter presenter;
    private final boolean confirmed;

    private ConfirmResultAction(UserConfirmPresenter presenter, boolean confirmed) {
        this.presenter = presenter;
        this.confirmed = confirmed;
    }

    public static rx.functions.Action1<UserConfirmPresenter.ConfirmData> create(UserConfirmPresenter presenter, boolean confirmed) {
        return new ConfirmResultAction(presenter, confirmed);
    }

    @Override
    public void call(UserConfirmPresenter.ConfirmData confirmData) {
        // Runs on the main thread because observeOn comes before the subscribe in confirmUser.
        presenter.showConfirmResult(confirmed, confirmData);
    }
}
