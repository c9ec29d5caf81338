/*
 * Shared, stateless map function that casts each item to ProductApplyResult and returns its order
 * id. In applyProduct it turns the checked response into the string that DraftKeyAction passes on.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.ProductApplyResult;

import rx.functions.Func1;

final class OrderIdFunc implements Func1 {
  private static final OrderIdFunc INSTANCE = new OrderIdFunc();

  private OrderIdFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object productApplyResult) {
    return ((ProductApplyResult) productApplyResult).getOrderId();
  }
}
