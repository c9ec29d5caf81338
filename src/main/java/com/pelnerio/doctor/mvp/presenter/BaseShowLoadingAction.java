package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Takes no item and only calls showLoading on the given AddPatientPresenter.
 */
final class BaseShowLoadingAction implements Action0 {
  private final AddPatientPresenter presenter;

  private BaseShowLoadingAction(AddPatientPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.showLoading();
  }

  public static Action0 create(AddPatientPresenter presenter) {
    return new BaseShowLoadingAction(presenter);
  }
}
