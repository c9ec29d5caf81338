/*
 * View click callback bound to one TimeOutReviewRemindFragment at create time. Each click passes
 * the clicked view to the fragment's onSendClick, with no other state involved.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class TimeOutReviewRemindFragmentSecondViewClickListener implements
    View.OnClickListener {
  private final TimeOutReviewRemindFragment fragment;

  private TimeOutReviewRemindFragmentSecondViewClickListener(TimeOutReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onSendClick(view);
  }

  public static View.OnClickListener create(TimeOutReviewRemindFragment fragment) {
    return new TimeOutReviewRemindFragmentSecondViewClickListener(fragment);
  }
}
