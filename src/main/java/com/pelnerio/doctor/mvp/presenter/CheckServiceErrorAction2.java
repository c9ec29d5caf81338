/*
 * Routes a failure of checkService's request to ClinicSchedulePresenter.onServiceCheckError. The
 * raw Action1 receives an Object, so the cast to Throwable relies on it being registered as the
 * error callback.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class CheckServiceErrorAction2 implements Action1 {
  private final ClinicSchedulePresenter presenter;
  private CheckServiceErrorAction2(ClinicSchedulePresenter presenter){
    this.presenter = presenter;
  }
  public static Action1 create(ClinicSchedulePresenter presenter){
    return new CheckServiceErrorAction2(presenter);
  }
  @Override
  public void call(Object o) {
    presenter.onServiceCheckError((Throwable) o);
  }
}
