/*
 * Error callback for the patient-info load: it hands the Throwable to showError, which shows a
 * message built from it and clears the pending subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PatientErrorAction implements Action1<Throwable> {
  private final PatientInfoPresenter presenter;

  private PatientErrorAction(PatientInfoPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(PatientInfoPresenter presenter) {
    return new PatientErrorAction(presenter);
  }

  @Override public void call(Throwable throwable) {
    presenter.showError(throwable);
  }
}
