/*
 * Final success callback for login: it casts each emitted item to the LoginResult and UserInfo
 * pair and passes it to handleLoginSuccess on the main thread.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.common.util.Tuple2;

final class LoginSuccessAction implements rx.functions.Action1 {

  private final LoginPresenter presenter;

  private LoginSuccessAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenter presenter) {
    return new LoginSuccessAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.handleLoginSuccess((Tuple2) o);
  }
}
