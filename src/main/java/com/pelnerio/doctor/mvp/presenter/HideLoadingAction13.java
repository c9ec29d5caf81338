package com.pelnerio.doctor.mvp.presenter;

final class HideLoadingAction13 implements rx.functions.Action0 {
  private final LoginPresenter2 presenter;

  private HideLoadingAction13(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action0 create(LoginPresenter2 presenter) {
    return new HideLoadingAction13(presenter);
  }

  @Override
  public void call() {
    // showLoading itself skips the call when no view is attached.
    presenter.showLoading();
  }
}
