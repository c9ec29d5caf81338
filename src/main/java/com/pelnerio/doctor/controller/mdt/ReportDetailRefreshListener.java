/*
 * Turns a swipe-to-refresh gesture on the report detail screen into a call to the activity's
 * refreshDetail, using the activity captured by create.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;

final class ReportDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MdtReportDetailActivity activity;

  private ReportDetailRefreshListener(MdtReportDetailActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MdtReportDetailActivity activity) {
    return new ReportDetailRefreshListener(activity);
  }

  @Override public void onRefresh() {
    activity.refreshDetail();
  }
}
