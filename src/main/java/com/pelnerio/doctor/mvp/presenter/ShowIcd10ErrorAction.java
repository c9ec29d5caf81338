/*
 * Error callback of Icd10ListPresenter.search; it passes the Throwable to showError, which logs
 * it, clears the running-search marker and shows a user message.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ShowIcd10ErrorAction implements rx.functions.Action1 {
  private final Icd10ListPresenter presenter;

  private ShowIcd10ErrorAction(Icd10ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    presenter.showError((Throwable) throwable);
  }

  public static rx.functions.Action1 create(Icd10ListPresenter presenter) {
    return new ShowIcd10ErrorAction(presenter);
  }
}
