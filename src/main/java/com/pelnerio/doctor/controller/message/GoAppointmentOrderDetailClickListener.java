/*
 * Click handler for a row's detail action: a tap passes the captured adapter and
 * TReviewAlertDetailInfo, plus the clicked view, to the static OrderAdapter.onOrderDetailClicked.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;

final class GoAppointmentOrderDetailClickListener implements View.OnClickListener {
  private final GoAppointmentReviewRemindFragment.OrderAdapter adapter;

  private final TReviewAlertDetailInfo info;

  private GoAppointmentOrderDetailClickListener(GoAppointmentReviewRemindFragment.OrderAdapter adapter,
      TReviewAlertDetailInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  public static View.OnClickListener create(GoAppointmentReviewRemindFragment.OrderAdapter adapter,
      TReviewAlertDetailInfo info) {
    return new GoAppointmentOrderDetailClickListener(adapter, info);}

  @Override
  public void onClick(View view) {
    // Info is fixed at creation, so a recycled row needs a new listener or it reports the old row.
    GoAppointmentReviewRemindFragment.OrderAdapter.onOrderDetailClicked(adapter, info, view);
  }
}
