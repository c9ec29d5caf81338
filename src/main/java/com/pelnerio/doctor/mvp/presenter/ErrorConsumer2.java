/*
 * RxJava error callback that casts the received error to Throwable and passes it to the
 * presenter's onClinicInfoError.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ErrorConsumer2 implements rx.functions.Action1 {
  private final ClinicSchedulePresenter presenter;

  private ErrorConsumer2(ClinicSchedulePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ClinicSchedulePresenter presenter) {
    return new ErrorConsumer2(presenter);
  }

  @Override
  public void call(Object object) {
    // Keeps no state beyond the one presenter given to create.
    presenter.onClinicInfoError((Throwable) object);
  }
}
