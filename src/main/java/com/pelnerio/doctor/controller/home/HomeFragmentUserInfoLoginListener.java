/*
 * Adapts HomeFragment to AccountHelper.LoginFunction; the private constructor leaves create as the
 * only way to build one.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

/**
 * Passes the user info to HomeFragment.openOutpatientSetting once the login check succeeds.
 */
final class HomeFragmentUserInfoLoginListener implements AccountHelper.LoginFunction {
    /**
     * The fragment whose openOutpatientSetting receives the user info, held for as long as the
     * listener lives.
     */
    private final HomeFragment fragment;

    private HomeFragmentUserInfoLoginListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void isLoginFunc(UserInfo userInfo) {
        this.fragment.openOutpatientSetting(userInfo);
    }

    public static AccountHelper.LoginFunction create(HomeFragment fragment) {
        return new HomeFragmentUserInfoLoginListener(fragment);
    }
}
