package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.UpgradeInfo;

/**
 * Confirm button of the upgrade dialog. It hands the captured UpgradeInfo to startUpgradeService, along
 * with the dialog and button index.
 */
final class ImMessageUpgradeConfirmListener implements DialogInterface.OnClickListener {
  private final ImMessageFragment fragment;

  private final UpgradeInfo info;

  private ImMessageUpgradeConfirmListener(ImMessageFragment fragment, UpgradeInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  public static DialogInterface.OnClickListener create(ImMessageFragment fragment,
      UpgradeInfo info) {
    return new ImMessageUpgradeConfirmListener(fragment, info);}

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.startUpgradeService(info, dialogInterface, i);
  }
}
