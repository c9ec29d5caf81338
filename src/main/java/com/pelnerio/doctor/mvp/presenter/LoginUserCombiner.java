/*
 * Stateless zip function for fetchUserInfo: it casts its first argument to LoginResult and its
 * second to UserInfo, then joins them into the pair that registerAccount and handleLoginSuccess
 * read back.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.common.util.Tuples;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserInfo;

final class LoginUserCombiner implements rx.functions.Func2 {

  private static final LoginUserCombiner INSTANCE = new LoginUserCombiner();

  private LoginUserCombiner() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object loginResult, Object userInfo) {
    return Tuples.pairOf((LoginResult) loginResult, (UserInfo) userInfo);
  }
}
