/*
 * Row click callback for TimeOutReviewRemindFragment.OrderAdapter. It captures the adapter, one
 * item holder and a position when create is called. Each click then calls onHolderClick with those
 * values and the clicked view.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class TimeOutReviewRemindFragmentOrderAdapterClickListener implements
    View.OnClickListener {
  private final TimeOutReviewRemindFragment.OrderAdapter adapter;

  private final TimeOutReviewRemindFragment.OrderAdapter.ItemHolder holder;

  /**
   * The position is the value given to create. It is not read again at click time, so the adapter
   * receives whatever position the row had when this listener was made.
   */
  private final int position;

  private TimeOutReviewRemindFragmentOrderAdapterClickListener(
      TimeOutReviewRemindFragment.OrderAdapter adapter,
      TimeOutReviewRemindFragment.OrderAdapter.ItemHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @java.lang.Override
  public void onClick(View view) {
    adapter.onHolderClick(holder, position, view);
  }

  public static View.OnClickListener create(TimeOutReviewRemindFragment.OrderAdapter adapter,
      TimeOutReviewRemindFragment.OrderAdapter.ItemHolder holder, int position) {
    return new TimeOutReviewRemindFragmentOrderAdapterClickListener(adapter, holder, position);
  }
}
