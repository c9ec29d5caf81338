/*
 * Rx callback used by saveDraft. It casts each emitted item to Boolean and passes it to
 * ProductApplyPresenter.showSaveResult, which shows a success or failure toast.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class SaveResultAction implements Action1 {
  private final ProductApplyPresenter presenter;

  private SaveResultAction(ProductApplyPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ProductApplyPresenter presenter) {
    return new SaveResultAction(presenter);
  }

  @Override
  public void call(Object pass) {
    presenter.showSaveResult((Boolean) pass);
  }
}
