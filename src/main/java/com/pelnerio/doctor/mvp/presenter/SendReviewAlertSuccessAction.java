package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class SendReviewAlertSuccessAction implements f.c.b_2 {
  private final SendReviewAlertPresenter presenter;

  private SendReviewAlertSuccessAction(SendReviewAlertPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object r) {
    // Routes through the static helper because the presenter's success handler is private. A value
    // that is not a RestfulResponse throws ClassCastException.
    SendReviewAlertPresenter.deliverSuccess(presenter, (RestfulResponse) r);
  }

  public static f.c.b_2 create(SendReviewAlertPresenter presenter) {
    return new SendReviewAlertSuccessAction(presenter);
  }
}
