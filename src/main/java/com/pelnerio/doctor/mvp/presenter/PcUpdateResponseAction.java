package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

/**
 * Forwards each emitted item to showAllList. An item that is not a RestfulResponse throws
 * ClassCastException.
 */
final class PcUpdateResponseAction implements Action1 {
  private final MdtApplyListPresenter presenter;

  private PcUpdateResponseAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object object) {
    presenter.showAllList((RestfulResponse) object);
  }

  public static Action1 create(MdtApplyListPresenter presenter) {
    return new PcUpdateResponseAction(presenter);
  }
}
