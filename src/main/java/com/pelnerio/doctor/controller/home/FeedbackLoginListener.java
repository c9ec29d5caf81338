/*
 * Wraps a SettingActivity as an AccountHelper.LoginFunction whose isLoginFunc passes the user info
 * to openMessageCenter. SettingActivity gives it to AccountHelper.doNeedLoginFunction when the
 * feedback row is clicked.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

final class FeedbackLoginListener implements AccountHelper.LoginFunction {
    private final SettingActivity activity;

    private FeedbackLoginListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isLoginFunc(UserInfo userInfo) {
        this.activity.openMessageCenter(userInfo);
    }

    public static AccountHelper.LoginFunction create(SettingActivity activity) {
        return new FeedbackLoginListener(activity);
    }
}
