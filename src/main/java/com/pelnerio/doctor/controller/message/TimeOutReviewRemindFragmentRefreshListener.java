/*
 * Routes the SwipeRefreshLayout pull-to-refresh gesture to one TimeOutReviewRemindFragment. Each
 * onRefresh calls the fragment's refreshList, and the fragment is fixed when create is called.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class TimeOutReviewRemindFragmentRefreshListener implements
    SwipeRefreshLayout.OnRefreshListener {
  private final TimeOutReviewRemindFragment fragment;

  private TimeOutReviewRemindFragmentRefreshListener(TimeOutReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onRefresh() {
    fragment.refreshList();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TimeOutReviewRemindFragment fragment) {
    return new TimeOutReviewRemindFragmentRefreshListener(fragment);
  }
}
