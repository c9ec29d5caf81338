/*
 * Success callback for sendVerifyCode: it casts the item to RestfulResponse and passes it to
 * handleSmsSent, which shows its message and frees the SMS slot.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class SmsSuccessAction implements rx.functions.Action1 {

  private final LoginPresenter presenter;

  private SmsSuccessAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenter presenter) {
    return new SmsSuccessAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.handleSmsSent((RestfulResponse) o);
  }
}
