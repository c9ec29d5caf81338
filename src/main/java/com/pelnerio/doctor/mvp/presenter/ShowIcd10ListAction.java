/*
 * Success callback of Icd10ListPresenter.search: it receives the single filtered list built by
 * toList() and passes it to showIcd10List on the main thread.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

final class ShowIcd10ListAction implements rx.functions.Action1 {
  private final Icd10ListPresenter presenter;

  private ShowIcd10ListAction(Icd10ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object data) {
    presenter.showIcd10List((List) data);
  }

  public static rx.functions.Action1 create(Icd10ListPresenter presenter) {
    return new ShowIcd10ListAction(presenter);
  }
}
