package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

/**
 * Keeps the tag given at creation and passes it with the user info to HomeFragment.openMyAccount
 * after the login check.
 */
final class HomeFragmentLoginListener implements AccountHelper.LoginFunction {
    private final HomeFragment fragment;
    private final String tag;

    private HomeFragmentLoginListener(HomeFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void isLoginFunc(UserInfo userInfo) {
        this.fragment.openMyAccount(this.tag, userInfo);
    }

    public static AccountHelper.LoginFunction create(HomeFragment fragment, String tag) {
        return new HomeFragmentLoginListener(fragment, tag);
    }
}
