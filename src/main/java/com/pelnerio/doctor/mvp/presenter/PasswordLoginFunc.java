/*
 * map step of the login chain that captures the typed username and plain password and, for each
 * emitted pair, calls saveAccount and emits its UserInfo.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserInfo;

final class PasswordLoginFunc implements rx.functions.Func1 {
  private final LoginPresenter2 presenter;
  private final String username;
  /**
   * Plain password as passed to login, not the encoded form sent in the request.
   */
  private final String pass;

  private PasswordLoginFunc(LoginPresenter2 presenter, String username, String pass) {
    this.presenter = presenter;
    this.username = username;
    this.pass = pass;
  }

  public static rx.functions.Func1 create(LoginPresenter2 presenter, String username, String pass) {
    return new PasswordLoginFunc(presenter, username, pass);
  }

  @Override
  public Object call(Object object) {
    return presenter.saveAccount(username, pass, (Tuple2<LoginResult, UserInfo>) object);
  }
}
