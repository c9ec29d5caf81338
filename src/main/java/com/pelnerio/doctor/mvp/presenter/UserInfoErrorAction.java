/*
 * Error callback for saveUserInfo: the failure is cast to Throwable and handed to
 * handleUserInfoError, which shows the message, hides progress and clears saveSubscription.
 */
package com.pelnerio.doctor.mvp.presenter;

final class UserInfoErrorAction implements rx.functions.Action1 {

  private final DepartmentPresenter presenter;

  private UserInfoErrorAction(DepartmentPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(DepartmentPresenter presenter) {
    return new UserInfoErrorAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.handleUserInfoError((Throwable) o);
  }
}
