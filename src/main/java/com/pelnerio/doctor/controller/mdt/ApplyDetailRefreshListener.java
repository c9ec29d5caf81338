/*
 * Turns a swipe-to-refresh gesture on the apply detail screen into a call to the activity's
 * refreshApplyDetail, using the activity captured by create.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;

final class ApplyDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MdtApplyDetailActivity activity;

  private ApplyDetailRefreshListener(MdtApplyDetailActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MdtApplyDetailActivity activity) {
    return new ApplyDetailRefreshListener(activity);
  }

  @Override public void onRefresh() {
    activity.refreshApplyDetail();
  }
}
