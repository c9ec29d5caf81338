/*
 * Click listener for one recheck item row. It captures the adapter, that row's view holder and its
 * ReviewItemInfo, and each click calls toggleSelection with all three plus the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.view.View.OnClickListener;

import com.pelnerio.doctor.controller.patient.SelectReviewItemsActivity.RecheckItemsAdapter;
import com.pelnerio.doctor.controller.patient.SelectReviewItemsActivity.RecheckItemsAdapter.RecheckItemHolder;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;

final class SelectReviewItemsRecheckClickListener implements OnClickListener {
  private final RecheckItemsAdapter adapter;
  /**
   * The holder and info are both fixed when create runs, so a listener built for one binding keeps
   * pointing at that holder and item.
   */
  private final RecheckItemHolder holder;
  private final ReviewItemInfo info;

  private SelectReviewItemsRecheckClickListener(RecheckItemsAdapter adapter,
      RecheckItemHolder holder, ReviewItemInfo info) {
    this.adapter = adapter;
    this.holder = holder;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    adapter.toggleSelection(holder, info, view);
  }

  public static OnClickListener create(RecheckItemsAdapter adapter, RecheckItemHolder holder,
      ReviewItemInfo info) {
    return new SelectReviewItemsRecheckClickListener(adapter, holder, info);
  }
}
