/*
 * Swipe-refresh listener whose every onRefresh calls loadNewPatients on the
 * PatientListFromNotifiActivity passed to create.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;


final class PatientListFromNotifiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  /**
   * Final reference, so the listener targets this one activity for its whole life.
   */
  private final PatientListFromNotifiActivity activity;

  private PatientListFromNotifiRefreshListener(PatientListFromNotifiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.loadNewPatients();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(PatientListFromNotifiActivity activity) {
    return new PatientListFromNotifiRefreshListener(activity);
  }
}
