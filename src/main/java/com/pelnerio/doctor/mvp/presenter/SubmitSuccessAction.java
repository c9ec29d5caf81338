/*
 * Success callback for the summary submit: the RestfulResponse that passed ProcessResponseFunc6
 * goes to showSubmitSuccess, which clears the pending subscription and shows a fixed success
 * message.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class SubmitSuccessAction implements Action1<RestfulResponse> {
  private final SubmitSummaryPresenter presenter;

  private SubmitSuccessAction(SubmitSummaryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<RestfulResponse> create(SubmitSummaryPresenter presenter) {
    return new SubmitSuccessAction(presenter);
  }

  @Override public void call(RestfulResponse restfulResponse) {
    presenter.showSubmitSuccess(restfulResponse);
  }
}
