/*
 * Rx error callback that casts its value to Throwable and forwards it through
 * SendReviewAlertPresenter.deliverError, since the presenter's error handler itself is private.
 */
package com.pelnerio.doctor.mvp.presenter;

final class SendReviewAlertErrorAction implements rx.functions.Action1 {
  private final SendReviewAlertPresenter presenter;

  private SendReviewAlertErrorAction(SendReviewAlertPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object t) {
    SendReviewAlertPresenter.deliverError(presenter, (Throwable) t);
  }

  public static rx.functions.Action1 create(SendReviewAlertPresenter presenter) {
    return new SendReviewAlertErrorAction(presenter);
  }
}
