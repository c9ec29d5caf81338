/*
 * Error callback for loadDepartments: it casts the failure to Throwable and forwards it to
 * handleDepartmentListError, which shows the message and clears the running department
 * subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

final class DepartmentErrorAction implements rx.functions.Action1 {

  private final DepartmentPresenter presenter;

  private DepartmentErrorAction(DepartmentPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(DepartmentPresenter presenter) {
    return new DepartmentErrorAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.handleDepartmentListError((Throwable) o);
  }
}
