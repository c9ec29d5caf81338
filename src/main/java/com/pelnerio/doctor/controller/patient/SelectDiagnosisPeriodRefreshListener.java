/*
 * Forwards a SwipeRefreshLayout refresh gesture to loadPeriods on the
 * SelectDiagnosisPeriodActivity captured when create runs. Each create call makes a new listener.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

final class SelectDiagnosisPeriodRefreshListener implements OnRefreshListener {
  private final SelectDiagnosisPeriodActivity activity;

  private SelectDiagnosisPeriodRefreshListener(SelectDiagnosisPeriodActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.loadPeriods();
  }

  public static OnRefreshListener create(SelectDiagnosisPeriodActivity activity) {
    return new SelectDiagnosisPeriodRefreshListener(activity);
  }
}
