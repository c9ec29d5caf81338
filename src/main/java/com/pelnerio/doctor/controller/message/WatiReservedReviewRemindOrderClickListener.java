/*
 * A tap calls adapter.openSendActivity with the row's info and the clicked view. The info is final
 * and set at creation, so a recycled row view keeps passing the old TReviewAlertDetailInfo until a
 * new listener is set on it.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;

/**
 * Sends a click to OrderAdapter.openSendActivity with the TReviewAlertDetailInfo bound at creation,
 * so each row needs its own instance.
 */
final class WatiReservedReviewRemindOrderClickListener implements View.OnClickListener {
  private final WatiReservedReviewRemindFragment.OrderAdapter adapter;

  private final TReviewAlertDetailInfo info;

  private WatiReservedReviewRemindOrderClickListener(WatiReservedReviewRemindFragment.OrderAdapter adapter,
      TReviewAlertDetailInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  public static View.OnClickListener create(WatiReservedReviewRemindFragment.OrderAdapter adapter,
      TReviewAlertDetailInfo info) {
    return new WatiReservedReviewRemindOrderClickListener(adapter, info);}

  @Override
  public void onClick(View view) {
    adapter.openSendActivity(info, view);
  }
}
