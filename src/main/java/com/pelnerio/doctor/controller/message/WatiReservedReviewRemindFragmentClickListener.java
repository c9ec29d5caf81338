/*
 * View click callback bound to one WatiReservedReviewRemindFragment at create time. Each click
 * forwards the clicked view to the fragment's openTimeOutRemind, and the listener keeps no other
 * state.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class WatiReservedReviewRemindFragmentClickListener implements
    View.OnClickListener {
  private final WatiReservedReviewRemindFragment fragment;

  private WatiReservedReviewRemindFragmentClickListener(WatiReservedReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.openTimeOutRemind(view);
  }

  public static View.OnClickListener create(WatiReservedReviewRemindFragment fragment) {
    return new WatiReservedReviewRemindFragmentClickListener(fragment);
  }
}
