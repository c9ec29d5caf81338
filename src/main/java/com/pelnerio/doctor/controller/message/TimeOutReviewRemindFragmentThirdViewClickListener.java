/*
 * View click callback bound to one TimeOutReviewRemindFragment at create time. Each click passes
 * the clicked view straight to the fragment's onSelectAllClick, and the listener keeps no other
 * state.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class TimeOutReviewRemindFragmentThirdViewClickListener implements
    View.OnClickListener {
  private final TimeOutReviewRemindFragment fragment;

  private TimeOutReviewRemindFragmentThirdViewClickListener(
      TimeOutReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onSelectAllClick(view);
  }

  public static View.OnClickListener create(TimeOutReviewRemindFragment fragment) {
    return new TimeOutReviewRemindFragmentThirdViewClickListener(fragment);
  }
}
