package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Zero-argument callback that forwards to the presenter's showLoading and keeps a strong reference
 * to that presenter.
 */
final class SubmitHideLoadingAction2 implements Action0 {
  private final UserConfirmPresenter presenter;

  private SubmitHideLoadingAction2(UserConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(UserConfirmPresenter presenter) {
    return new SubmitHideLoadingAction2(presenter);
  }

  @Override
  public void call() {
    presenter.showLoading();
  }
}
