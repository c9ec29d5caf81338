package com.pelnerio.doctor.controller.message;

import rx.functions.Func1;

/**
 * Maps each emitted Long to BaseOrderFragment.fetchOrders for the position captured at creation;
 * any other input type throws ClassCastException.
 */
final class BaseOrderFragmentResultFunc implements Func1 {
  private final BaseOrderFragment fragment;

  private final int position;

  private BaseOrderFragmentResultFunc(BaseOrderFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static Func1 create(BaseOrderFragment fragment, int position) {
    return new BaseOrderFragmentResultFunc(fragment, position);
  }

  @Override
  public Object call(Object doctorUserId) {
    return fragment.fetchOrders(position, (java.lang.Long) doctorUserId);
  }
}
