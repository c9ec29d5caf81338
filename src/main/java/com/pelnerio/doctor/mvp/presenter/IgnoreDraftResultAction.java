/*
 * Shared callback used by deleteDraft. It casts each result to Boolean and forwards it to
 * ProductApplyPresenter.ignoreDraftResult, whose body is empty; an item that is not a Boolean
 * throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class IgnoreDraftResultAction implements Action1 {
  private static final IgnoreDraftResultAction INSTANCE = new IgnoreDraftResultAction();

  private IgnoreDraftResultAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object result) {
    ProductApplyPresenter.ignoreDraftResult((Boolean) result);
  }
}
