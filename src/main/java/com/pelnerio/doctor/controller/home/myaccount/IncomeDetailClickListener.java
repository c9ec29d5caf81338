/*
 * Click listener that passes every click, with the clicked view, to
 * MyAccountActivity.openIncomeDetail; onCreateOptionsMenu attaches it to the account-detail action
 * view.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.view.View;

final class IncomeDetailClickListener implements View.OnClickListener {
  private final MyAccountActivity activity;

  private IncomeDetailClickListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyAccountActivity activity) {
    return new IncomeDetailClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.openIncomeDetail(view);
  }
}
