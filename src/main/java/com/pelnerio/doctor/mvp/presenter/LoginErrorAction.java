/*
 * Error callback for login: it casts the failure to Throwable and passes it to handleLoginError,
 * which logs it, shows the message and frees the login slot.
 */
package com.pelnerio.doctor.mvp.presenter;

final class LoginErrorAction implements rx.functions.Action1 {

  private final LoginPresenter presenter;

  private LoginErrorAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenter presenter) {
    return new LoginErrorAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.handleLoginError((Throwable) o);
  }
}
