/*
 * Turns a swipe-to-refresh gesture on the select list screen into a call to the activity's
 * refreshList, using the activity captured by create.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;

final class SelectListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MdtSelectListActivity activity;

  private SelectListRefreshListener(MdtSelectListActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MdtSelectListActivity activity) {
    return new SelectListRefreshListener(activity);
  }

  @Override public void onRefresh() {
    activity.refreshList();
  }
}
