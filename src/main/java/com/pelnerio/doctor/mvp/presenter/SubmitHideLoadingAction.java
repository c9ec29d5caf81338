/*
 * Terminate hook for the summary submit: on completion or error, it asks SubmitSummaryPresenter to
 * hide the progress view if one is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class SubmitHideLoadingAction implements Action0 {
  private final SubmitSummaryPresenter presenter;

  private SubmitHideLoadingAction(SubmitSummaryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SubmitSummaryPresenter presenter) {
    return new SubmitHideLoadingAction(presenter);
  }

  @Override public void call() {
    presenter.hideLoading();
  }
}
