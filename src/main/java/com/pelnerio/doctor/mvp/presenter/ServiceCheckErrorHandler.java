/*
 * Error callback that forwards a Throwable to onSearchError on the PatientSearchPresenter2 given
 * to create; unlike ServiceCheckErrorAction, it calls the instance method directly.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ServiceCheckErrorHandler implements Action1<Throwable> {
  private final PatientSearchPresenter2 presenter;

  private ServiceCheckErrorHandler(PatientSearchPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(PatientSearchPresenter2 presenter) {
    return new ServiceCheckErrorHandler(presenter);
  }

  @Override public void call(Throwable throwable) {
    presenter.onSearchError(throwable);
  }
}
