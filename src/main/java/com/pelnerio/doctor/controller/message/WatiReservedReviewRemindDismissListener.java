package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

/**
 * Holds no state, so one shared instance serves every dialog; clicks go to the fragment's static
 * dismissQuietly.
 */
final class WatiReservedReviewRemindDismissListener implements DialogInterface.OnClickListener {
  private static final WatiReservedReviewRemindDismissListener INSTANCE = new WatiReservedReviewRemindDismissListener();

  private WatiReservedReviewRemindDismissListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    WatiReservedReviewRemindFragment.dismissQuietly(dialogInterface, i);
  }
}
