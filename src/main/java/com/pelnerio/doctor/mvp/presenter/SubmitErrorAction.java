/*
 * Error callback for the summary submit: it hands the Throwable to showSubmitError, which clears
 * the pending subscription and puts an error message in the view's title.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class SubmitErrorAction implements Action1<Throwable> {
  private final SubmitSummaryPresenter presenter;

  private SubmitErrorAction(SubmitSummaryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(SubmitSummaryPresenter presenter) {
    return new SubmitErrorAction(presenter);
  }

  @Override public void call(Throwable throwable) {
    presenter.showSubmitError(throwable);
  }
}
