package com.pelnerio.doctor.mvp.presenter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Routes confirmUser errors to showErrorMessage, which is skipped when the view is detached.
 */
final class ConfirmErrorAction implements f.c.b_2<Throwable> {

    private final UserConfirmPresenter presenter;

    private ConfirmErrorAction(UserConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2<Throwable> create(UserConfirmPresenter presenter) {
        return new ConfirmErrorAction(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Throwable throwable) {
        presenter.showErrorMessage(throwable);
    }
}
