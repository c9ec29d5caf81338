/*
 * Func0 passed to Observable.defer in Icd10ListPresenter.search, so the presenter's cached ICD-10
 * list is read each time the chain is subscribed.
 */
package com.pelnerio.doctor.mvp.presenter;

final class LoadIcd10ListCallable implements rx.functions.Func0 {
  private final Icd10ListPresenter presenter;

  private LoadIcd10ListCallable(Icd10ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object call() {
    return presenter.getIcd10List();
  }

  public static rx.functions.Func0 create(Icd10ListPresenter presenter) {
    return new LoadIcd10ListCallable(presenter);
  }
}
