package com.pelnerio.doctor.controller.medical;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards every swipe-to-refresh gesture to refreshNew on the fragment it was created for.
 */
final class MedicalLibraryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  private final MedicalLibraryFragment fragment;

  private MedicalLibraryRefreshListener(MedicalLibraryFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MedicalLibraryFragment fragment) {
    return new MedicalLibraryRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refreshNew();
  }
}
