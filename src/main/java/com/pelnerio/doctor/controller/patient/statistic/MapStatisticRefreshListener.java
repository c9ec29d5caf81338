/*
 * Routes the SwipeRefreshLayout refresh callback to MapStatisticFragment's refreshData; create is
 * the only way to build it.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.support.v4.widget.SwipeRefreshLayout;

final class MapStatisticRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MapStatisticFragment fragment;

  /**
   * Private constructor; callers receive the instance through create as a plain OnRefreshListener.
   */
  private MapStatisticRefreshListener(MapStatisticFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MapStatisticFragment fragment) {
    return new MapStatisticRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refreshData();
  }
}
