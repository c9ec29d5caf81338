/*
 * Success callback of loadOrderDetail. It casts the item to RestfulResponse<OrderDetailInfo>, an
 * unchecked cast whose type argument is erased at run time, and passes it to onOrderDetailLoaded,
 * which shows the result and hides progress.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.OrderDetailInfo;

import rx.functions.Action1;

final class OrderDetailSuccessAction implements Action1{
  private final OrderDetailPresenter presenter;
  private OrderDetailSuccessAction(OrderDetailPresenter presenter){
    this.presenter = presenter;
  }
  public static Action1 create(OrderDetailPresenter presenter){
    return new OrderDetailSuccessAction(presenter);
  }
  @Override
  public void call(Object o) {
    presenter.onOrderDetailLoaded((RestfulResponse<OrderDetailInfo>)o);
  }
}
