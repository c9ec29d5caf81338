/*
 * Action0 that calls hideLoadingForTodo on the MdtApplyListPresenter given to create, each time it
 * is invoked.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class PcHideLoadingAction implements Action0 {
  private final MdtApplyListPresenter presenter;

  private PcHideLoadingAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.hideLoadingForTodo();
  }

  public static Action0 create(MdtApplyListPresenter presenter) {
    return new PcHideLoadingAction(presenter);
  }
}
