/*
 * doOnNext hook in the login chain: it keeps the phone number and code given to login. For each
 * emitted LoginResult and UserInfo pair, it calls registerAccount, which uses the register flag to
 * decide whether to store the account.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.common.util.Tuple2;

final class LoginRegisterAction implements rx.functions.Action1 {

  private final LoginPresenter presenter;
  private final String userName;
  private final String verifyCode;

  private LoginRegisterAction(LoginPresenter presenter, String userName, String verifyCode) {
    this.presenter = presenter;
    this.userName = userName;
    this.verifyCode = verifyCode;
  }

  public static rx.functions.Action1 create(LoginPresenter presenter, String userName, String verifyCode) {
    return new LoginRegisterAction(presenter, userName, verifyCode);
  }

  @Override public void call(Object o) {
    presenter.registerAccount(userName, verifyCode, (Tuple2) o);
  }
}
