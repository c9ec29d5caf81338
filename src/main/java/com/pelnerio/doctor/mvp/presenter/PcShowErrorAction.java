package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Forwards each error to showRolesError. The item must be a Throwable or the cast throws.
 */
final class PcShowErrorAction implements Action1 {
  private final MdtApplyListPresenter presenter;

  private PcShowErrorAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object object) {
    presenter.showRolesError((Throwable) object);
  }

  public static Action1 create(MdtApplyListPresenter presenter) {
    return new PcShowErrorAction(presenter);
  }
}
