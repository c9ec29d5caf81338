/*
 * Error callback for applyProduct. It casts the Throwable and passes it to
 * ProductApplyPresenter.showError, which turns it into a message on the view when one is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ProductApplyErrorAction implements Action1 {
  private final ProductApplyPresenter presenter;

  private ProductApplyErrorAction(ProductApplyPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ProductApplyPresenter presenter) {
    return new ProductApplyErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.showError((Throwable) throwable);
  }
}
