package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Forwards each error to showTodoError. The item must be a Throwable or the cast throws.
 */
final class PcHandleErrorAction implements Action1 {
  private final MdtApplyListPresenter presenter;

  private PcHandleErrorAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object object) {
    presenter.showTodoError((Throwable) object);
  }

  public static Action1 create(MdtApplyListPresenter presenter) {
    return new PcHandleErrorAction(presenter);
  }
}
