package com.pelnerio.doctor.mvp.presenter;

/**
 * Keeps a strong reference to the presenter; each call forwards to showLoading.
 */
final class ReviewAlertSetCompleteAction implements rx.functions.Action0 {
  private final ReviewAlertSetPresenter presenter;

  private ReviewAlertSetCompleteAction(ReviewAlertSetPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static rx.functions.Action0 create(ReviewAlertSetPresenter presenter) {
    return new ReviewAlertSetCompleteAction(presenter);
  }
}
