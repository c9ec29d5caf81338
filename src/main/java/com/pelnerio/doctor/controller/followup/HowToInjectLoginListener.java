/*
 * Login callback for AccountHelper that hands the loaded UserInfo straight to the activity's
 * onUserInfoLoaded; instances come only from create, because the constructor is private, and each
 * one holds a single activity reference.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

final class HowToInjectLoginListener implements AccountHelper.LoginFunction {
    private final HowToInjectPatientActivity activity;

    private HowToInjectLoginListener(HowToInjectPatientActivity activity) {
        this.activity = activity;
    }

    public static AccountHelper.LoginFunction create(HowToInjectPatientActivity activity) {
        return new HowToInjectLoginListener(activity);
    }

    @Override
    public void isLoginFunc(UserInfo user) {
        activity.onUserInfoLoaded(user);
    }
}
