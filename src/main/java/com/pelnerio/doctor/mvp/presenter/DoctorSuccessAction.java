package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class DoctorSuccessAction implements f.c.b_2 {
  private final ArticleSendPresenter presenter;

  private DoctorSuccessAction(ArticleSendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object r) {
    // Goes through the static helper on ArticleSendPresenter. A value that is not a
    // RestfulResponse throws ClassCastException here.
    ArticleSendPresenter.showSuccess(presenter, (RestfulResponse) r);
  }

  public static f.c.b_2 create(ArticleSendPresenter presenter) {
    return new DoctorSuccessAction(presenter);
  }
}
