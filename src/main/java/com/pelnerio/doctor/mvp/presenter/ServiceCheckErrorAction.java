/*
 * Error callback that passes each Throwable, together with the presenter given to create, to the
 * static deliverCheckError helper of PatientSearchPresenter2.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ServiceCheckErrorAction implements Action1<Throwable> {
  private final PatientSearchPresenter2 presenter;

  private ServiceCheckErrorAction(PatientSearchPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(PatientSearchPresenter2 presenter) {
    return new ServiceCheckErrorAction(presenter);
  }

  @Override public void call(Throwable throwable) {
    PatientSearchPresenter2.deliverCheckError(presenter, throwable);
  }
}
