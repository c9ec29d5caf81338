/*
 * Second flatMap step of login: it casts the item to LoginResult and returns the Observable from
 * fetchUserInfo, so the chain continues with the zipped LoginResult and UserInfo pair.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.LoginResult;

final class UserInfoFetchAction implements rx.functions.Func1 {

  private final LoginPresenter presenter;

  private UserInfoFetchAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Func1 create(LoginPresenter presenter) {
    return new UserInfoFetchAction(presenter);
  }

  @Override public Object call(Object o) {
    return presenter.fetchUserInfo((LoginResult) o);
  }
}
