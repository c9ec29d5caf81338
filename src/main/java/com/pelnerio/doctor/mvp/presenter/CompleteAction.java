package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Subscribe hook that tells the presenter the service check has started.
 */
final class CompleteAction implements Action0 {
  private final PatientSearchPresenter2 presenter;

  private CompleteAction(PatientSearchPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PatientSearchPresenter2 presenter) {
    return new CompleteAction(presenter);
  }

  @Override public void call() {
    presenter.onCheckServiceStart();
  }
}
