/*
 * Routes the SwipeRefreshLayout pull-to-refresh gesture to one WatiReservedReviewRemindFragment.
 * Each onRefresh calls the fragment's refreshFirstPage, and the fragment is fixed when create is
 * called.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class WatiReservedReviewRemindFragmentRefreshListener implements
    SwipeRefreshLayout.OnRefreshListener {
  private final WatiReservedReviewRemindFragment fragment;

  private WatiReservedReviewRemindFragmentRefreshListener(WatiReservedReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onRefresh() {
    fragment.refreshFirstPage();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(WatiReservedReviewRemindFragment fragment) {
    return new WatiReservedReviewRemindFragmentRefreshListener(fragment);
  }
}
