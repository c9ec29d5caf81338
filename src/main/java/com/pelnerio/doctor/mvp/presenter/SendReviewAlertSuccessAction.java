/*
 * Rx success callback that casts its value to RestfulResponse and hands it to
 * SendReviewAlertPresenter.deliverSuccess, the static route into the private success handler;
 * other value types throw ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class SendReviewAlertSuccessAction implements rx.functions.Action1 {
  private final SendReviewAlertPresenter presenter;

  private SendReviewAlertSuccessAction(SendReviewAlertPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object r) {
    SendReviewAlertPresenter.deliverSuccess(presenter, (RestfulResponse) r);
  }

  public static rx.functions.Action1 create(SendReviewAlertPresenter presenter) {
    return new SendReviewAlertSuccessAction(presenter);
  }
}
