/*
 * Rx error callback that casts its value to Throwable and passes it through
 * ReviewAlertSetPresenter.deliverError, the static route into the presenter's private error
 * handler.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ReviewAlertSetErrorAction implements rx.functions.Action1 {
  private final ReviewAlertSetPresenter presenter;

  private ReviewAlertSetErrorAction(ReviewAlertSetPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object t) {
    ReviewAlertSetPresenter.deliverError(presenter, (Throwable) t);
  }

  public static rx.functions.Action1 create(ReviewAlertSetPresenter presenter) {
    return new ReviewAlertSetErrorAction(presenter);
  }
}
