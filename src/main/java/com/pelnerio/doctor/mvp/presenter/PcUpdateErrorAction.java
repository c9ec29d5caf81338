package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Forwards each error to showAllError. The item must be a Throwable or the cast throws.
 */
final class PcUpdateErrorAction implements Action1 {
  private final MdtApplyListPresenter presenter;

  private PcUpdateErrorAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object object) {
    presenter.showAllError((Throwable) object);
  }

  public static Action1 create(MdtApplyListPresenter presenter) {
    return new PcUpdateErrorAction(presenter);
  }
}
