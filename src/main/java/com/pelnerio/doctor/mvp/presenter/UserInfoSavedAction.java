/*
 * Success callback for saveUserInfo: it casts the item to RestfulResponse and passes it to
 * handleUserInfoSaved, which finishes the page, hides progress and clears saveSubscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class UserInfoSavedAction implements rx.functions.Action1 {

  private final DepartmentPresenter presenter;

  private UserInfoSavedAction(DepartmentPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(DepartmentPresenter presenter) {
    return new UserInfoSavedAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.handleUserInfoSaved((RestfulResponse) o);
  }
}
