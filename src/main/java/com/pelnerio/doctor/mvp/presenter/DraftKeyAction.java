/*
 * Rx callback that casts each emitted item to String and passes it to
 * ProductApplyPresenter.showMessage, which sets the view's title when a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class DraftKeyAction implements Action1 {
  private final ProductApplyPresenter presenter;

  private DraftKeyAction(ProductApplyPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ProductApplyPresenter presenter) {
    return new DraftKeyAction(presenter);
  }

  @Override
  public void call(Object orderKey) {
    presenter.showMessage((String) orderKey);
  }
}
