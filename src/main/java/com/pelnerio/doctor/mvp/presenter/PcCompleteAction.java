/*
 * Wraps an MdtApplyListPresenter as an Action0; each call invokes its hideLoadingForGeneric, so it
 * can be passed where RxJava expects a no-argument callback.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class PcCompleteAction implements Action0 {
  private final MdtApplyListPresenter presenter;

  private PcCompleteAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.hideLoadingForGeneric();
  }

  public static Action0 create(MdtApplyListPresenter presenter) {
    return new PcCompleteAction(presenter);
  }
}
