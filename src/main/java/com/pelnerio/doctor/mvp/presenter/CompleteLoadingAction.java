/*
 * Action0 bound to one Icd10ListPresenter; search passes it to doOnSubscribe, so the presenter's
 * onCompleted, and with it the view's onFinish, runs when the search chain is subscribed.
 */
package com.pelnerio.doctor.mvp.presenter;

final class CompleteLoadingAction implements rx.functions.Action0 {
  private final Icd10ListPresenter presenter;

  private CompleteLoadingAction(Icd10ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.onCompleted();
  }

  public static rx.functions.Action0 create(Icd10ListPresenter presenter) {
    return new CompleteLoadingAction(presenter);
  }
}
