/*
 * Click listener tied to one ProductDetailInfo: each click calls the adapter's
 * openEditorFromDetail with that product and the clicked view, leaving the action to the adapter.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import com.pelnerio.doctor.restful.model.ProductDetailInfo;

final class ProductDetailRemoveClickListener implements View.OnClickListener {
  private final MdtMainActivityV2.ApplyListAdapter owner;

  /**
   * Fixed at creation, so every click sends this same product even if the view is later reused.
   */
  private final ProductDetailInfo product;

  private ProductDetailRemoveClickListener(MdtMainActivityV2.ApplyListAdapter owner,
      ProductDetailInfo product) {
    this.owner = owner;
    this.product = product;
  }

  public static View.OnClickListener create(MdtMainActivityV2.ApplyListAdapter owner,
      ProductDetailInfo product) {
    return new ProductDetailRemoveClickListener(owner, product);
  }

  @Override public void onClick(View view) {
    owner.openEditorFromDetail(product, view);
  }
}
