/*
 * Success callback for uploadAvatar: it casts each emitted value to String and passes it, with the
 * stored index, to showResult, which shows it as that slot's message.
 */
package com.pelnerio.doctor.mvp.presenter;

final class DepartmentResultAction implements rx.functions.Action1 {

  private final DepartmentPresenter presenter;
  private final int page;

  private DepartmentResultAction(DepartmentPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static rx.functions.Action1 create(DepartmentPresenter presenter, int page) {
    return new DepartmentResultAction(presenter, page);
  }

  @Override public void call(Object o) {
    presenter.showResult(page, (String) o);
  }
}
