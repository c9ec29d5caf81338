package com.pelnerio.doctor.mvp.presenter;

final class HideLoadingAction13 implements f.c.a_2 {
  private final LoginPresenter2 presenter;

  private HideLoadingAction13(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(LoginPresenter2 presenter) {
    return new HideLoadingAction13(presenter);
  }

  @Override
  public void call() {
    // hideLoading itself skips the call when no view is attached.
    presenter.hideLoading();
  }
}
