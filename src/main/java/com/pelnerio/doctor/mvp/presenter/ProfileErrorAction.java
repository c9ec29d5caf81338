/*
 * Error callback bound to a GroupPatientPresenter2: each failure is cast to Throwable and passed
 * to onGroupsError, and it keeps no other state.
 */
package com.pelnerio.doctor.mvp.presenter;

/**
 描述: 请求错误回调方法的lambda表达式
 */
final class ProfileErrorAction implements rx.functions.Action1 {

  private final GroupPatientPresenter2 presenter;

  private ProfileErrorAction(GroupPatientPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GroupPatientPresenter2 presenter) {
    return new ProfileErrorAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.onGroupsError((Throwable) o);
  }
}
