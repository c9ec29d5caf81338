/*
 * flatMap step of the login chain that turns each unwrapped LoginResult into the presenter's
 * fetchUserInfo observable.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.LoginResult;

final class LoginResultFlatMapper implements rx.functions.Func1 {
  private final LoginPresenter2 presenter;

  private LoginResultFlatMapper(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Func1 create(LoginPresenter2 presenter) {
    return new LoginResultFlatMapper(presenter);
  }

  @Override
  public Object call(Object object) {
    // Returns an Observable, as flatMap needs, emitting the result paired with its user info.
    return presenter.fetchUserInfo((LoginResult) object);
  }
}
