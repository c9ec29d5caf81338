package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

/**
 * Forwards each emitted item to showDoneList. An item that is not a RestfulResponse throws
 * ClassCastException.
 */
final class PcSaveResponseAction implements Action1 {
  private final MdtApplyListPresenter presenter;

  private PcSaveResponseAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object object) {
    presenter.showDoneList((RestfulResponse) object);
  }

  public static Action1 create(MdtApplyListPresenter presenter) {
    return new PcSaveResponseAction(presenter);
  }
}
