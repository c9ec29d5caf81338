/*
 * Dialog button handler that calls dismissAndSend on the WatiReservedReviewRemindFragment captured
 * by create, passing along the dialog and button index. It holds the fragment, so each create call
 * makes a new instance.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

final class WatiReservedReviewRemindFragmentDialogListener implements DialogInterface.OnClickListener {
  private final WatiReservedReviewRemindFragment fragment;

  private WatiReservedReviewRemindFragmentDialogListener(WatiReservedReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(WatiReservedReviewRemindFragment fragment) {
    return new WatiReservedReviewRemindFragmentDialogListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.dismissAndSend(dialogInterface, i);
  }
}
