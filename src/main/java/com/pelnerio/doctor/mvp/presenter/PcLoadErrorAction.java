package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Forwards each error to showGenericError. The item must be a Throwable or the cast throws.
 */
final class PcLoadErrorAction implements Action1 {
  private final MdtApplyListPresenter presenter;

  private PcLoadErrorAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object object) {
    presenter.showGenericError((Throwable) object);
  }

  public static Action1 create(MdtApplyListPresenter presenter) {
    return new PcLoadErrorAction(presenter);
  }
}
