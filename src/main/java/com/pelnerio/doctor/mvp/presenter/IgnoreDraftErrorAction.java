/*
 * Shared, stateless error callback used by deleteDraft. It casts the Throwable and forwards it to
 * ProductApplyPresenter.ignoreDraftError, whose body is empty.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class IgnoreDraftErrorAction implements Action1 {
  private static final IgnoreDraftErrorAction INSTANCE = new IgnoreDraftErrorAction();

  private IgnoreDraftErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    ProductApplyPresenter.ignoreDraftError((Throwable) throwable);
  }
}
