package com.pelnerio.doctor.mvp.presenter;

final class SmsErrorAction implements f.c.b_2 {

  private final LoginPresenter presenter;

  private SmsErrorAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(LoginPresenter presenter) {
    return new SmsErrorAction(presenter);
  }

  /**
   * Hands the code error to the presenter; the argument must be a Throwable.
   */
  @Override public void call(Object o) {
    presenter.handleSmsError((Throwable) o);
  }
}
