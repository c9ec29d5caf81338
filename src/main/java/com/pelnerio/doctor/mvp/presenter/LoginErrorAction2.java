/*
 * RxJava error callback for the password login chain, passing each error to
 * LoginPresenter2.onLoginError.
 */
package com.pelnerio.doctor.mvp.presenter;

final class LoginErrorAction2 implements rx.functions.Action1 {
  private final LoginPresenter2 presenter;

  private LoginErrorAction2(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenter2 presenter) {
    return new LoginErrorAction2(presenter);
  }

  @Override
  public void call(Object object) {
    // onLoginError also clears the presenter's pending subscription, so a new login can start.
    presenter.onLoginError((Throwable) object);
  }
}
