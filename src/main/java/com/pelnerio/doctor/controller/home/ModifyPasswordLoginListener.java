/*
 * Wraps a SettingActivity as an AccountHelper.LoginFunction whose isLoginFunc calls
 * openForgetPassword with the user info. SettingActivity passes it to doNeedLoginFunction when the
 * modify-password row is clicked.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

final class ModifyPasswordLoginListener implements AccountHelper.LoginFunction {
    private final SettingActivity activity;

    private ModifyPasswordLoginListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isLoginFunc(UserInfo userInfo) {
        this.activity.openForgetPassword(userInfo);
    }

    public static AccountHelper.LoginFunction create(SettingActivity activity) {
        return new ModifyPasswordLoginListener(activity);
    }
}
