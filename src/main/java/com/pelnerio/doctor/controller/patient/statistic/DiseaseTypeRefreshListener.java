/*
 * Bridges a SwipeRefreshLayout pull gesture to DiseaseTypeFragment: each onRefresh simply calls
 * the wrapped fragment's refreshData.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.support.v4.widget.SwipeRefreshLayout;

final class DiseaseTypeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final DiseaseTypeFragment fragment;

  /**
   * Private, so instances are made only through create, which exposes only the listener interface.
   */
  private DiseaseTypeRefreshListener(DiseaseTypeFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(DiseaseTypeFragment fragment) {
    return new DiseaseTypeRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refreshData();
  }
}
