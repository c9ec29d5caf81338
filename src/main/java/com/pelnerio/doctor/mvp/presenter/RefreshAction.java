/*
 * Action hook that calls onLogoutCleanup on the LogoutPresenter given to create each time it runs;
 * it holds no other state.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class RefreshAction implements Action0 {
  private final LogoutPresenter presenter;

  private RefreshAction(LogoutPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(LogoutPresenter presenter) {
    return new RefreshAction(presenter);
  }

  @Override public void call() {
    presenter.onLogoutCleanup();
  }
}
