/*
 * Swipe-to-refresh listener that calls IncomeOrExpensesDetailActivity.reloadData on every refresh
 * gesture; the constructor is private, so instances come only from create.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final IncomeOrExpensesDetailActivity activity;

  private RefreshListener(IncomeOrExpensesDetailActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(IncomeOrExpensesDetailActivity activity) {
    return new RefreshListener(activity);
  }

  @Override public void onRefresh() {
    activity.reloadData();
  }
}
