/*
 * Registered in loadOrderDetail's doOnSubscribe, it calls onLoadStarted, which shows progress,
 * each time the detail request is subscribed.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class OrderDetailLoadAction implements Action0 {
  private final OrderDetailPresenter presenter;
  private OrderDetailLoadAction(OrderDetailPresenter presenter){
    this.presenter = presenter;
  }
  public static Action0 create(OrderDetailPresenter presenter){
    return new OrderDetailLoadAction(presenter);
  }
  @Override
  public void call() {
    presenter.onLoadStarted();
  }
}
