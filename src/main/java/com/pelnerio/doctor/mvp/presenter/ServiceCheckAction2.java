/*
 * The action keeps the presenter passed to create and forwards the result through a static helper
 * that takes that presenter as its first argument. Any handling of the result therefore lives in
 * PatientSearchPresenter2, not here.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.functions.Action1;

/**
 * Success callback that passes a ServiceCheckResult to deliverCheckResult of
 * PatientSearchPresenter2.
 */
final class ServiceCheckAction2 implements Action1<ServiceCheckResult> {
  private final PatientSearchPresenter2 presenter;

  private ServiceCheckAction2(PatientSearchPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<ServiceCheckResult> create(PatientSearchPresenter2 presenter) {
    return new ServiceCheckAction2(presenter);
  }

  @Override public void call(ServiceCheckResult serviceCheckResult) {
    PatientSearchPresenter2.deliverCheckResult(presenter, serviceCheckResult);
  }
}
