/*
 * A dialog button listener that pairs a HomeFragment with one UpgradeInfo. It forwards each click,
 * with the dialog and button index, to the static HomeFragment.access$3400.
 */
package com.pelnerio.doctor.controller.home;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.UpgradeInfo;

final class HomeFragmentUpgradeConfirmListener implements DialogInterface.OnClickListener {
    private final HomeFragment fragment;
    /**
     * Fixed at creation, so every click reports the same upgrade record the listener was built
     * with.
     */
    private final UpgradeInfo upgradeInfo;

    private HomeFragmentUpgradeConfirmListener(HomeFragment fragment, UpgradeInfo upgradeInfo) {
        this.fragment = fragment;
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        HomeFragment.access$3400(this.fragment, this.upgradeInfo, dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(HomeFragment fragment, UpgradeInfo upgradeInfo) {
        return new HomeFragmentUpgradeConfirmListener(fragment, upgradeInfo);
    }
}
