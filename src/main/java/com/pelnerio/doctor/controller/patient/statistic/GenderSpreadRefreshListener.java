/*
 * Connects the swipe-to-refresh gesture to GenderSpreadFragment, so that every onRefresh triggers
 * the fragment's refreshData.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.support.v4.widget.SwipeRefreshLayout;

final class GenderSpreadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final GenderSpreadFragment fragment;

  /**
   * Private, so the listener is only obtainable through create.
   */
  private GenderSpreadRefreshListener(GenderSpreadFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(GenderSpreadFragment fragment) {
    return new GenderSpreadRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refreshData();
  }
}
