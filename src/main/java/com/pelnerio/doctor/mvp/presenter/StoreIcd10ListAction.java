/*
 * Side effect in Icd10ListPresenter.search that stores each processed server list in the
 * presenter's cache, so a later search uses it without a new request if it is non-empty.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

final class StoreIcd10ListAction implements rx.functions.Action1 {
  private final Icd10ListPresenter presenter;

  private StoreIcd10ListAction(Icd10ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object result) {
    presenter.setIcd10List((List) result);
  }

  public static rx.functions.Action1 create(Icd10ListPresenter presenter) {
    return new StoreIcd10ListAction(presenter);
  }
}
