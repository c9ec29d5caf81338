package com.pelnerio.doctor.mvp.presenter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Routes errors from the syncConfirm chain to showConfirmErrorMessage. That call is skipped when
 * no view is attached.
 */
final class UserConfirmErrorAction implements f.c.b_2<Throwable> {

    private final UserConfirmPresenter presenter;

    private UserConfirmErrorAction(UserConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2<Throwable> create(UserConfirmPresenter presenter) {
        return new UserConfirmErrorAction(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Throwable throwable) {
        presenter.showConfirmErrorMessage(throwable);
    }
}
