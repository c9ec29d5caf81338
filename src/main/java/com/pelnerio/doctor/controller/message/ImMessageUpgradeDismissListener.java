package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.UpgradeInfo;

/**
 * Dismiss button of the upgrade dialog. It hands the captured UpgradeInfo to the fragment's
 * upgradeAndDismiss, along with the dialog and button index.
 */
final class ImMessageUpgradeDismissListener implements DialogInterface.OnClickListener {
  private final ImMessageFragment fragment;

  private final UpgradeInfo info;

  private ImMessageUpgradeDismissListener(ImMessageFragment fragment, UpgradeInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  public static DialogInterface.OnClickListener create(ImMessageFragment fragment,
      UpgradeInfo info) {
    return new ImMessageUpgradeDismissListener(fragment, info);}

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.upgradeAndDismiss(info, dialogInterface, i);
  }
}
