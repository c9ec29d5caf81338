/*
 * Rx error callback that casts each incoming value to Throwable and passes it to showFailure on
 * the ArticleSendPresenter it was created with.
 */
package com.pelnerio.doctor.mvp.presenter;

final class DoctorErrorAction implements rx.functions.Action1 {
  private final ArticleSendPresenter presenter;

  private DoctorErrorAction(ArticleSendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object t) {
    presenter.showFailure((Throwable) t);
  }

  public static rx.functions.Action1 create(ArticleSendPresenter presenter) {
    return new DoctorErrorAction(presenter);
  }
}
