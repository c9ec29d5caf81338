/*
 * No-argument callback bound to a GroupPatientPresenter2: each call forwards to its stopLoading
 * method, and it carries no other state.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ProfileCompleteAction implements rx.functions.Action0 {

  private final GroupPatientPresenter2 presenter;

  private ProfileCompleteAction(GroupPatientPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action0 create(GroupPatientPresenter2 presenter) {
    return new ProfileCompleteAction(presenter);
  }

  @Override public void call() {
    presenter.stopLoading();
  }
}
