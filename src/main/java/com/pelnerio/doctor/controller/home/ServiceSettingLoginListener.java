/*
 * Implements AccountHelper.LoginFunction for ServiceSettingActivity: the UserInfo delivered to
 * isLoginFunc is passed on to onUserInfoUpdated.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

final class ServiceSettingLoginListener implements AccountHelper.LoginFunction {
  private final ServiceSettingActivity activity;

  private ServiceSettingLoginListener(ServiceSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to obtain the callback, typed as
   * the interface.
   */
  public static AccountHelper.LoginFunction create(ServiceSettingActivity activity) {
    return new ServiceSettingLoginListener(activity);
  }

  @Override
  public void isLoginFunc(UserInfo info) {
    activity.onUserInfoUpdated(info);
  }
}
