/*
 * One shared, stateless first flatMap step of login: the raw response goes to
 * RestfulResponseUtils.processorResult, whose Observable must yield the LoginResult that
 * UserInfoFetchAction casts next.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class LoginResultMapper implements rx.functions.Func1 {

  private static final LoginResultMapper INSTANCE = new LoginResultMapper();

  private LoginResultMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object o) {
    return RestfulResponseUtils.processorResult((RestfulResponse) o);
  }
}
