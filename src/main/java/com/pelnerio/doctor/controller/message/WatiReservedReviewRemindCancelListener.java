package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

/**
 * Holds no state, so one shared instance serves every dialog; clicks go to the fragment's static
 * dismissDialog.
 */
final class WatiReservedReviewRemindCancelListener implements DialogInterface.OnClickListener {
  private static final WatiReservedReviewRemindCancelListener INSTANCE = new WatiReservedReviewRemindCancelListener();

  private WatiReservedReviewRemindCancelListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    WatiReservedReviewRemindFragment.dismissDialog(dialogInterface, i);
  }
}
