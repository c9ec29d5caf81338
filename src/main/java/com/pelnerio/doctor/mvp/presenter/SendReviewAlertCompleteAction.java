package com.pelnerio.doctor.mvp.presenter;

/**
 * Keeps a strong reference to the presenter; each call forwards to showLoading.
 */
final class SendReviewAlertCompleteAction implements rx.functions.Action0 {
  private final SendReviewAlertPresenter presenter;

  private SendReviewAlertCompleteAction(SendReviewAlertPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static rx.functions.Action0 create(SendReviewAlertPresenter presenter) {
    return new SendReviewAlertCompleteAction(presenter);
  }
}
