/*
 * Click listener tied to one ProductDetailInfo: each click calls the adapter's openWebPage with
 * that product and the clicked view, leaving the action to the adapter.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import com.pelnerio.doctor.restful.model.ProductDetailInfo;

final class ProductDetailCollectClickListener implements View.OnClickListener {
  private final MdtMainActivityV2.ApplyListAdapter owner;

  /**
   * Fixed at creation, so every click sends this same product even if the view is later reused.
   */
  private final ProductDetailInfo product;

  private ProductDetailCollectClickListener(MdtMainActivityV2.ApplyListAdapter owner,
      ProductDetailInfo product) {
    this.owner = owner;
    this.product = product;
  }

  public static View.OnClickListener create(MdtMainActivityV2.ApplyListAdapter owner,
      ProductDetailInfo product) {
    return new ProductDetailCollectClickListener(owner, product);
  }

  @Override public void onClick(View view) {
    owner.openWebPage(product, view);
  }
}
