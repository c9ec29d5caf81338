package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Forwards to showLoading, which does nothing once the view is detached.
 */
final class ProductApplyHideLoadingAction implements Action0 {
  private final ProductApplyPresenter presenter;

  private ProductApplyHideLoadingAction(ProductApplyPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(ProductApplyPresenter presenter) {
    return new ProductApplyHideLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.showLoading();
  }
}
