/*
 * View click handler that forwards the captured WatiReservedReviewRemindFragment and the clicked
 * view to the static onViewClicked, so one instance can serve several views of the same fragment.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class WatiReservedReviewRemindClickListener implements View.OnClickListener {
  private final WatiReservedReviewRemindFragment fragment;

  private WatiReservedReviewRemindClickListener(WatiReservedReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(WatiReservedReviewRemindFragment fragment) {
    return new WatiReservedReviewRemindClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    WatiReservedReviewRemindFragment.onViewClicked(fragment, view);
  }
}
