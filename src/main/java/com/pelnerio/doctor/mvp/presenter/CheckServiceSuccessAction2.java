/*
 * Delivers each service-check response to ClinicSchedulePresenter.onServiceCheckResult, which sets
 * the view's flag from the result state. It is registered as checkService's success callback, so
 * it runs on the main thread after observeOn.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.functions.Action1;

final class CheckServiceSuccessAction2 implements Action1 {
  private final ClinicSchedulePresenter presenter;
  private CheckServiceSuccessAction2(ClinicSchedulePresenter presenter){
    this.presenter = presenter;
  }
  public static Action1 create(ClinicSchedulePresenter presenter){
    return new CheckServiceSuccessAction2(presenter);
  }
  @Override
  public void call(Object o) {
    presenter.onServiceCheckResult((RestfulResponse<ServiceCheckResult> )o);
  }
}
