/*
 * Action0 wrapping an MdtApplyListPresenter; invoking it calls hideLoadingForRoles on that
 * presenter, with no other effect.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class PcResetAction implements Action0 {
  private final MdtApplyListPresenter presenter;

  private PcResetAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.hideLoadingForRoles();
  }

  public static Action0 create(MdtApplyListPresenter presenter) {
    return new PcResetAction(presenter);
  }
}
