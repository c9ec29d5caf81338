/*
 * Pull-to-refresh listener bound to one FollowupStatisticFragment. When the SwipeRefreshLayout
 * fires onRefresh, it calls the fragment's reloadData. It is built only through create, as the
 * constructor is private.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.support.v4.widget.SwipeRefreshLayout;

final class FollowupStatisticRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final FollowupStatisticFragment fragment;

  private FollowupStatisticRefreshListener(FollowupStatisticFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(FollowupStatisticFragment fragment) {
    return new FollowupStatisticRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.reloadData();
  }
}
