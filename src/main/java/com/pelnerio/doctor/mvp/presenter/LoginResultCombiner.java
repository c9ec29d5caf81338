/*
 * Stateless zip function shared as one instance, pairing a LoginResult with a UserInfo into a
 * Tuple2 for fetchUserInfo.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserInfo;

final class LoginResultCombiner implements rx.functions.Func2 {
  private static final LoginResultCombiner INSTANCE = new LoginResultCombiner();

  private LoginResultCombiner() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object, Object object2) {
    // Login result goes first and user info second, the order saveAccount reads them in.
    return com.pelnerio.common.util.Tuples.pairOf((LoginResult)object, (UserInfo)object2);
  }
}
