package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

/**
 * Forwards each emitted item to showRoles. An item that is not a RestfulResponse throws
 * ClassCastException.
 */
final class PcShowResultAction implements Action1 {
  private final MdtApplyListPresenter presenter;

  private PcShowResultAction(MdtApplyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object object) {
    presenter.showRoles((RestfulResponse) object);
  }

  public static Action1 create(MdtApplyListPresenter presenter) {
    return new PcShowResultAction(presenter);
  }
}
