package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

/**
 * Delivers a result list to the view and clears the presenter's pending-search reference.
 */
final class ShowIcd10ListAction implements f.c.b_2 {
  private final Icd10ListPresenter presenter;

  private ShowIcd10ListAction(Icd10ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object data) {
    presenter.showIcd10List((List) data);
  }

  public static f.c.b_2 create(Icd10ListPresenter presenter) {
    return new ShowIcd10ListAction(presenter);
  }
}
