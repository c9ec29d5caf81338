/*
 * Action0 wrapping an MdtApplyListPresenter; invoking it calls hideLoadingForDone on that
 * presenter and does nothing else.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class PcRefreshAction implements Action0 {
  private final MdtApplyListPresenter presenter;

  private PcRefreshAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.hideLoadingForDone();
  }

  public static Action0 create(MdtApplyListPresenter presenter) {
    return new PcRefreshAction(presenter);
  }
}
