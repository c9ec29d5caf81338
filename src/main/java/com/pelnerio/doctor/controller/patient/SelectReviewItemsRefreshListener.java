/*
 * Forwards a SwipeRefreshLayout refresh gesture to loadReviewItems on the captured
 * SelectReviewItemsActivity. create returns a new listener each time.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

final class SelectReviewItemsRefreshListener implements OnRefreshListener {
  private final SelectReviewItemsActivity activity;

  private SelectReviewItemsRefreshListener(SelectReviewItemsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.loadReviewItems();
  }

  public static OnRefreshListener create(SelectReviewItemsActivity activity) {
    return new SelectReviewItemsRefreshListener(activity);
  }
}
