/*
 * Click listener that passes every click, with its view, to MyAccountActivity.openWithdrawRule;
 * initView attaches it to the withdrawRule layout.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.view.View;

final class WithdrawRuleClickListener implements View.OnClickListener {
  private final MyAccountActivity activity;

  private WithdrawRuleClickListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyAccountActivity activity) {
    return new WithdrawRuleClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.openWithdrawRule(view);
  }
}
