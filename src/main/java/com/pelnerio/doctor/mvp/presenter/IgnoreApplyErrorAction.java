/*
 * Shared, stateless error callback used by saveDraft. It casts the Throwable and forwards it to
 * ProductApplyPresenter.ignoreSaveError, whose body is empty.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class IgnoreApplyErrorAction implements Action1 {
  private static final IgnoreApplyErrorAction INSTANCE = new IgnoreApplyErrorAction();

  private IgnoreApplyErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    ProductApplyPresenter.ignoreSaveError((Throwable) throwable);
  }
}
