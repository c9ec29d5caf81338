package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.common.util.Tuple2;

final class LoginSuccessAction implements f.c.b_2 {

  private final LoginPresenter presenter;

  private LoginSuccessAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(LoginPresenter presenter) {
    return new LoginSuccessAction(presenter);
  }

  /**
   * Forwards the paired login result and user info to the presenter; the value must be a Tuple2.
   */
  @Override public void call(Object o) {
    presenter.handleLoginSuccess((Tuple2) o);
  }
}
