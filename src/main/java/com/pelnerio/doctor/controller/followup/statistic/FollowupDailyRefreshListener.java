/*
 * Pull-to-refresh listener tied to one FollowupDailyFragment. Each onRefresh from the
 * SwipeRefreshLayout calls the fragment's refresh method. The private constructor leaves create as
 * the only way to build one.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.support.v4.widget.SwipeRefreshLayout;

final class FollowupDailyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final FollowupDailyFragment fragment;

  private FollowupDailyRefreshListener(FollowupDailyFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(FollowupDailyFragment fragment) {
    return new FollowupDailyRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
  }
}
