package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh hook that calls refreshFirstPage on the fragment captured when the listener was created.
 */
final class GoAppointmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final GoAppointmentReviewRemindFragment fragment;

  private GoAppointmentRefreshListener(GoAppointmentReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(GoAppointmentReviewRemindFragment fragment) {
    return new GoAppointmentRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refreshFirstPage();
  }
}
