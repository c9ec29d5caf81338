/*
 * Completion hook for the PatientInfoPresenter load chain: when the stream ends, by success or
 * error, it asks the presenter to hide the progress view.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class HideLoadingAction6 implements Action0 {
  private final PatientInfoPresenter presenter;

  private HideLoadingAction6(PatientInfoPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PatientInfoPresenter presenter) {
    return new HideLoadingAction6(presenter);
  }

  @Override public void call() {
    presenter.hideLoading();
  }
}
