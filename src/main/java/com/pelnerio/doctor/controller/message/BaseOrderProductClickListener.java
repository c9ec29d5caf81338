package com.pelnerio.doctor.controller.message;

import android.view.View;

import com.pelnerio.doctor.restful.model.ProductApplyInfo;

/**
 * Sends a click to OrderAdapter.onItemClick with the ProductApplyInfo bound at creation, so
 * each row needs its own instance.
 */
final class BaseOrderProductClickListener implements View.OnClickListener {
  private final BaseOrderFragment.OrderAdapter adapter;

  private final ProductApplyInfo info;

  private BaseOrderProductClickListener(BaseOrderFragment.OrderAdapter adapter, ProductApplyInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  public static View.OnClickListener create(BaseOrderFragment.OrderAdapter adapter, ProductApplyInfo info) {
    return new BaseOrderProductClickListener(adapter, info);}

  @Override
  public void onClick(View view) {
    adapter.onItemClick(info, view);
  }
}
