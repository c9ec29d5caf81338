/*
 * Swipe-to-refresh listener: each pull calls the held PatientGroupActivity's requestRefresh, with
 * no arguments passed through.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;


final class PatientGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final PatientGroupActivity activity;

  /**
   * Private constructor, so instances come only from create.
   */
  private PatientGroupRefreshListener(PatientGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.requestRefresh();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(PatientGroupActivity activity) {
    return new PatientGroupRefreshListener(activity);
  }
}
