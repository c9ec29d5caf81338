/*
 * Adapts HomeFragment to AccountHelper.OperateFunction: each operate call runs openAnnouncement on
 * the fragment fixed at creation by create.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.AccountHelper;

final class HomeFragmentOperateListener implements AccountHelper.OperateFunction {
    private final HomeFragment fragment;

    private HomeFragmentOperateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate() {
        this.fragment.openAnnouncement();
    }

    public static AccountHelper.OperateFunction create(HomeFragment fragment) {
        return new HomeFragmentOperateListener(fragment);
    }
}
