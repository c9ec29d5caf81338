/*
 * Pull-to-refresh listener holding one DiseasesDetailActivity. When the SwipeRefreshLayout fires
 * onRefresh, it calls that activity's refresh method. Instances come only from create, since the
 * constructor is private.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.support.v4.widget.SwipeRefreshLayout;

final class DiseasesDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final DiseasesDetailActivity activity;

  private DiseasesDetailRefreshListener(DiseasesDetailActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(DiseasesDetailActivity activity) {
    return new DiseasesDetailRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refresh();
  }
}
