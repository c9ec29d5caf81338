/*
 * Bridges AccountHelper's login callback to MdtMainActivityV2: each isLoginFunc call passes its
 * UserInfo straight to openApplyRecord on the activity captured by create.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

final class MdtMainUserInfoHandler implements AccountHelper.LoginFunction {
  private final MdtMainActivityV2 activity;

  private MdtMainUserInfoHandler(MdtMainActivityV2 activity) {
    this.activity = activity;
  }

  public static AccountHelper.LoginFunction create(MdtMainActivityV2 activity) {
    return new MdtMainUserInfoHandler(activity);
  }

  @Override public void isLoginFunc(UserInfo userInfo) {
    activity.openApplyRecord(userInfo);
  }
}
