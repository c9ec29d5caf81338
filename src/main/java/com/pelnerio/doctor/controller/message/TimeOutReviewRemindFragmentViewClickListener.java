/*
 * View click callback bound to one TimeOutReviewRemindFragment at create time. Each click passes
 * the clicked view to the fragment's openCorrectionPage, with no other state involved.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class TimeOutReviewRemindFragmentViewClickListener implements View.OnClickListener {
  private final TimeOutReviewRemindFragment fragment;

  private TimeOutReviewRemindFragmentViewClickListener(TimeOutReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.openCorrectionPage(view);
  }

  public static View.OnClickListener create(TimeOutReviewRemindFragment fragment) {
    return new TimeOutReviewRemindFragmentViewClickListener(fragment);
  }
}
