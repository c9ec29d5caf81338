/*
 * Turns a swipe-to-refresh gesture into a reload of AgeSpreadFragment's statistics: create wraps
 * the fragment, and each onRefresh delegates to reloadStatistics.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.support.v4.widget.SwipeRefreshLayout;

final class AgeSpreadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final AgeSpreadFragment fragment;

  /**
   * Private, so instances come only from create, which exposes just the listener interface.
   */
  private AgeSpreadRefreshListener(AgeSpreadFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(AgeSpreadFragment fragment) {
    return new AgeSpreadRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.reloadStatistics();
  }
}
