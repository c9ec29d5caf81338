/*
 * View click callback bound to one WatiReservedReviewRemindFragment at create time. Each click
 * passes the clicked view straight to the fragment's toggleSelectAll, and the listener keeps no
 * other state.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class WatiReservedReviewRemindFragmentSecondClickListener implements
    View.OnClickListener {
  private final WatiReservedReviewRemindFragment fragment;

  private WatiReservedReviewRemindFragmentSecondClickListener(
      WatiReservedReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.toggleSelectAll(view);
  }

  public static View.OnClickListener create(WatiReservedReviewRemindFragment fragment) {
    return new WatiReservedReviewRemindFragmentSecondClickListener(fragment);
  }
}
