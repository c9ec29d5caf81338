/*
 * Connects a SwipeRefreshLayout refresh gesture to refreshPatientList on the captured
 * RemovePatientFormGroupActivity. Each create call builds a new listener that holds that activity.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

final class RemovePatientFormGroupRefreshListener implements OnRefreshListener {
  private final RemovePatientFormGroupActivity activity;

  private RemovePatientFormGroupRefreshListener(RemovePatientFormGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.refreshPatientList();
  }

  public static OnRefreshListener create(RemovePatientFormGroupActivity activity) {
    return new RemovePatientFormGroupRefreshListener(activity);
  }
}
