package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Forwards each error to showDoneError. The item must be a Throwable or the cast throws.
 */
final class PcErrorAction implements Action1 {
  private final MdtApplyListPresenter presenter;

  private PcErrorAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object object) {
    presenter.showDoneError((Throwable) object);
  }

  public static Action1 create(MdtApplyListPresenter presenter) {
    return new PcErrorAction(presenter);
  }
}
