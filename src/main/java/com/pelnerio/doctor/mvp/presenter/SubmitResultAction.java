/*
 * Rx callback holding a boolean fixed at creation. For each item it calls
 * UserConfirmPresenter.showConfirmState with that flag and the item cast to
 * UserConfirmPresenter.ConfirmData; an item of any other type throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class SubmitResultAction implements Action1 {
  private final UserConfirmPresenter presenter;

  private final boolean flag;

  private SubmitResultAction(UserConfirmPresenter presenter, boolean flag) {
    this.presenter = presenter;
    this.flag = flag;
  }

  public static Action1 create(UserConfirmPresenter presenter, boolean flag) {
    return new SubmitResultAction(presenter, flag);
  }

  @Override
  public void call(Object confirmData) {
    presenter.showConfirmState(flag, (UserConfirmPresenter.ConfirmData) confirmData);
  }
}
