package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class SmsSuccessAction implements f.c.b_2 {

  private final LoginPresenter presenter;

  private SmsSuccessAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(LoginPresenter presenter) {
    return new SmsSuccessAction(presenter);
  }

  /**
   * Forwards the code response to the presenter; the value must be a RestfulResponse.
   */
  @Override public void call(Object o) {
    presenter.handleSmsSent((RestfulResponse) o);
  }
}
