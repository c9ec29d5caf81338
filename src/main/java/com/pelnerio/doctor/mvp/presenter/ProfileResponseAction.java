/*
 * Success callback bound to a GroupPatientPresenter2: it casts each emitted item to
 * RestfulResponse and passes it to onGroupsLoaded; the presenter reference is its only state.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * 描述: http请求响应回调方法的lambda表达式
 */
final class ProfileResponseAction implements rx.functions.Action1 {

  private final GroupPatientPresenter2 presenter;

  private ProfileResponseAction(GroupPatientPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GroupPatientPresenter2 presenter) {
    return new ProfileResponseAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.onGroupsLoaded((RestfulResponse) o);
  }
}
