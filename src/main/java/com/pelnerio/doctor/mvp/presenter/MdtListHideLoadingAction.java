/*
 * Action0 used as a doOnSubscribe hook. When its chain is subscribed it calls
 * MdtApplyListPresenter.hideLoadingForAll, which calls onFinish on the view if one is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class MdtListHideLoadingAction implements Action0 {
  private final MdtApplyListPresenter presenter;

  private MdtListHideLoadingAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MdtApplyListPresenter presenter) {
    return new MdtListHideLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideLoadingForAll();
  }
}
