package com.pelnerio.doctor.mvp.presenter;

final class DepartmentHideLoadingAction implements rx.functions.Action0 {

  private final DepartmentPresenter presenter;

  private DepartmentHideLoadingAction(DepartmentPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action0 create(DepartmentPresenter presenter) {
    return new DepartmentHideLoadingAction(presenter);
  }

  /**
   * Takes no argument; forwards to showProgress, which only acts when a view is attached.
   */
  @Override public void call() {
    presenter.showProgress();
  }
}
