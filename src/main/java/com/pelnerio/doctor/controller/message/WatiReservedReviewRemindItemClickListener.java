/*
 * A tap hands the captured holder, the fixed position and the clicked view to the adapter, so it
 * knows which row was hit without a lookup. The position is an int copied at creation, so a
 * listener built for row 3 keeps reporting 3 after rows above it are inserted or removed, unless a
 * new listener is bound.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

/**
 * Binds one list row's click to OrderAdapter.onItemSelectClick, with the adapter, holder and position
 * captured at creation.
 */
final class WatiReservedReviewRemindItemClickListener implements View.OnClickListener {
  private final WatiReservedReviewRemindFragment.OrderAdapter adapter;

  private final WatiReservedReviewRemindFragment.OrderAdapter.ItemHolder holder;

  private final int position;

  private WatiReservedReviewRemindItemClickListener(WatiReservedReviewRemindFragment.OrderAdapter adapter,
      WatiReservedReviewRemindFragment.OrderAdapter.ItemHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  public static View.OnClickListener create(WatiReservedReviewRemindFragment.OrderAdapter adapter,
      WatiReservedReviewRemindFragment.OrderAdapter.ItemHolder holder, int position) {
    return new WatiReservedReviewRemindItemClickListener(adapter, holder, position);}

  @Override
  public void onClick(View view) {
    adapter.onItemSelectClick(holder, position, view);
  }
}
