package com.pelnerio.doctor.mvp.presenter;

final class ThrowableConsumer2 implements rx.functions.Action1 {
  private final ClinicSchedulePresenter presenter;

  private ThrowableConsumer2(ClinicSchedulePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ClinicSchedulePresenter presenter) {
    return new ThrowableConsumer2(presenter);
  }

  @Override
  public void call(Object object) {
    // Forwards the error of a schedule save to onScheduleSaveError; a non-Throwable argument
    // throws ClassCastException.
    presenter.onScheduleSaveError((Throwable)object);
  }
}
