package com.pelnerio.doctor.mvp.presenter;

final class LoginHideLoadingAction implements rx.functions.Action0 {

  private final LoginPresenter presenter;

  private LoginHideLoadingAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action0 create(LoginPresenter presenter) {
    return new LoginHideLoadingAction(presenter);
  }

  /**
   * Takes no argument; forwards to showVerifyCodeLoading, which only acts when a view is attached.
   */
  @Override public void call() {
    presenter.showVerifyCodeLoading();
  }
}
