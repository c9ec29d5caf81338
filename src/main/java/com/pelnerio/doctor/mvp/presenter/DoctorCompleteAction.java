package com.pelnerio.doctor.mvp.presenter;

/**
 * Keeps its presenter for its whole life, and each call forwards to the presenter's showLoading.
 */
final class DoctorCompleteAction implements rx.functions.Action0 {
  private final ArticleSendPresenter presenter;

  private DoctorCompleteAction(ArticleSendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static rx.functions.Action0 create(ArticleSendPresenter presenter) {
    return new DoctorCompleteAction(presenter);
  }
}
