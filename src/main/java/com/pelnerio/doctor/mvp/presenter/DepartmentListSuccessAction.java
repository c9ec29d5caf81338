/*
 * Success callback for loadDepartments: it casts each emitted item to RestfulResponse and passes
 * it to handleDepartmentList, which shows the result list, dismisses the dialog and frees the
 * request slot.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class DepartmentListSuccessAction implements rx.functions.Action1 {

  private final DepartmentPresenter presenter;

  private DepartmentListSuccessAction(DepartmentPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(DepartmentPresenter presenter) {
    return new DepartmentListSuccessAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.handleDepartmentList((RestfulResponse) o);
  }
}
