/*
 * Rx success callback that casts its value to RestfulResponse and forwards it through
 * ReviewAlertSetPresenter.deliverSuccess, which calls the private success handler; any other value
 * type throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ReviewAlertSetSuccessAction implements rx.functions.Action1 {
  private final ReviewAlertSetPresenter presenter;

  private ReviewAlertSetSuccessAction(ReviewAlertSetPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object r) {
    ReviewAlertSetPresenter.deliverSuccess(presenter, (RestfulResponse) r);
  }

  public static rx.functions.Action1 create(ReviewAlertSetPresenter presenter) {
    return new ReviewAlertSetSuccessAction(presenter);
  }
}
