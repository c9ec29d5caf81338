package com.pelnerio.doctor.mvp.presenter;

final class LoginShowLoadingAction implements f.c.a_2 {

  private final LoginPresenter presenter;

  private LoginShowLoadingAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(LoginPresenter presenter) {
    return new LoginShowLoadingAction(presenter);
  }

  /**
   * Takes no argument; forwards to showLoading, which only acts when a view is attached.
   */
  @Override public void call() {
    presenter.showLoading();
  }
}
