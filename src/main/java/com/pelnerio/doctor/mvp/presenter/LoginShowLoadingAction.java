/*
 * Subscribe hook for login: when the chain is subscribed, it calls showLoading, which shows
 * progress on an attached view.
 */
package com.pelnerio.doctor.mvp.presenter;

final class LoginShowLoadingAction implements rx.functions.Action0 {

  private final LoginPresenter presenter;

  private LoginShowLoadingAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action0 create(LoginPresenter presenter) {
    return new LoginShowLoadingAction(presenter);
  }

  @Override public void call() {
    presenter.showLoading();
  }
}
