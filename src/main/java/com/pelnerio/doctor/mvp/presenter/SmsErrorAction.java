/*
 * Error callback for sendVerifyCode: it passes the failure as a Throwable to handleSmsError, which
 * shows the message and frees the SMS request slot.
 */
package com.pelnerio.doctor.mvp.presenter;

final class SmsErrorAction implements rx.functions.Action1 {

  private final LoginPresenter presenter;

  private SmsErrorAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenter presenter) {
    return new SmsErrorAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.handleSmsError((Throwable) o);
  }
}
