/*
 * Bridges AccountHelper's login callback to MdtMainActivityV2: each isLoginFunc call passes its
 * UserInfo straight to openUntreated on the activity captured by create.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

final class MdtMainLoginHandler implements AccountHelper.LoginFunction {
  private final MdtMainActivityV2 activity;

  private MdtMainLoginHandler(MdtMainActivityV2 activity) {
    this.activity = activity;
  }

  public static AccountHelper.LoginFunction create(MdtMainActivityV2 activity) {
    return new MdtMainLoginHandler(activity);
  }

  @Override public void isLoginFunc(UserInfo userInfo) {
    activity.openUntreated(userInfo);
  }
}
