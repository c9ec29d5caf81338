package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class DoctorSuccessAction implements rx.functions.Action1 {
  private final ArticleSendPresenter presenter;

  private DoctorSuccessAction(ArticleSendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object r) {
    // Goes to showSuccess on ArticleSendPresenter. A value that is not a
    // RestfulResponse throws ClassCastException here.
    presenter.showSuccess((RestfulResponse) r);
  }

  public static rx.functions.Action1 create(ArticleSendPresenter presenter) {
    return new DoctorSuccessAction(presenter);
  }
}
