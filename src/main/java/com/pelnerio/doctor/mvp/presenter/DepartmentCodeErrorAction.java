/*
 * Error callback for uploadAvatar: it casts the failure to Throwable and hands it, with the page
 * index stored at creation, to showErrorCode, which marks that index on the view.
 */
package com.pelnerio.doctor.mvp.presenter;

final class DepartmentCodeErrorAction implements rx.functions.Action1 {

  private final DepartmentPresenter presenter;
  private final int page;

  private DepartmentCodeErrorAction(DepartmentPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static rx.functions.Action1 create(DepartmentPresenter presenter, int page) {
    return new DepartmentCodeErrorAction(presenter, page);
  }

  @Override public void call(Object o) {
    presenter.showErrorCode(page, (Throwable) o);
  }
}
