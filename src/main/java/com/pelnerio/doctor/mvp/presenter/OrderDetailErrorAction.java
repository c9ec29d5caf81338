/*
 * Error callback of loadOrderDetail. It casts the item to Throwable and calls onOrderDetailError,
 * which logs it, shows the message, hides progress and clears the request guard.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class OrderDetailErrorAction implements Action1 {

  private final OrderDetailPresenter presenter;

  private OrderDetailErrorAction(OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(OrderDetailPresenter presenter) {
    return new OrderDetailErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onOrderDetailError((Throwable) o);
  }
}
