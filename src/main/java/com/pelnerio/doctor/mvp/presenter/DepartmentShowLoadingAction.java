/*
 * Subscribe hook for loadDepartments: when the request is subscribed, it calls showLoading, which
 * opens the loading dialog if a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

final class DepartmentShowLoadingAction implements rx.functions.Action0 {

  private final DepartmentPresenter presenter;

  private DepartmentShowLoadingAction(DepartmentPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action0 create(DepartmentPresenter presenter) {
    return new DepartmentShowLoadingAction(presenter);
  }

  @Override public void call() {
    presenter.showLoading();
  }
}
