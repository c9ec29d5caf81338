/*
 * Wraps ProductApplyPresenter.submitProduct as a Func1 for use in a flatMap. Each emitted user id
 * is cast to Long and submitted together with the ProductApplyParam captured at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.ProductApplyParam;

import rx.functions.Func1;

final class ApplyProductFunc implements Func1 {
  private final ProductApplyPresenter presenter;

  private final ProductApplyParam param;

  private ApplyProductFunc(ProductApplyPresenter presenter, ProductApplyParam param) {
    this.presenter = presenter;
    this.param = param;
  }

  public static Func1 create(ProductApplyPresenter presenter, ProductApplyParam param) {
    return new ApplyProductFunc(presenter, param);
  }

  @Override
  public Object call(Object userId) {
    return presenter.submitProduct(param, (Long) userId);
  }
}
