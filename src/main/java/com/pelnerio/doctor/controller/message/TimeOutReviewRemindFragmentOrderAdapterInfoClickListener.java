/*
 * Click callback that opens detail for one row of TimeOutReviewRemindFragment.OrderAdapter. It
 * keeps the TReviewAlertDetailInfo given to create and, on each click, passes that same object and
 * the clicked view to the adapter's openRecheckPage.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;

final class TimeOutReviewRemindFragmentOrderAdapterInfoClickListener implements
    View.OnClickListener {
  private final TimeOutReviewRemindFragment.OrderAdapter adapter;

  private final TReviewAlertDetailInfo info;

  private TimeOutReviewRemindFragmentOrderAdapterInfoClickListener(
      TimeOutReviewRemindFragment.OrderAdapter adapter, TReviewAlertDetailInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  @java.lang.Override
  public void onClick(View view) {
    adapter.openRecheckPage(info, view);
  }

  public static View.OnClickListener create(TimeOutReviewRemindFragment.OrderAdapter adapter,
      TReviewAlertDetailInfo info) {
    return new TimeOutReviewRemindFragmentOrderAdapterInfoClickListener(adapter, info);
  }
}
