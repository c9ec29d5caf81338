/*
 * Success callback of the login chain, receiving the UserInfo that saveAccount returned and
 * passing it to onLoginSuccess.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.UserInfo;

final class LoginSuccessAction2 implements rx.functions.Action1 {
  private final LoginPresenter2 presenter;

  private LoginSuccessAction2(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenter2 presenter) {
    return new LoginSuccessAction2(presenter);
  }

  @Override
  public void call(Object object) {
    // Runs on the main thread because the chain switches there before subscribe.
    presenter.onLoginSuccess((UserInfo) object);
  }
}
