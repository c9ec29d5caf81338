/*
 * Action that calls ClinicSchedulePresenter.showLoading, holding only that presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PresenterCallAction implements rx.functions.Action0 {
  private final ClinicSchedulePresenter presenter;

  private PresenterCallAction(ClinicSchedulePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action0 create(ClinicSchedulePresenter presenter) {
    return new PresenterCallAction(presenter);
  }

  @Override
  public void call() {
    // Takes no input, so one instance can serve any number of subscriptions.
    presenter.showLoading();
  }
}
