/*
 * Success callback that hands each emitted List, together with the presenter given to create, to
 * the static deliverPatients helper of PatientSearchPresenter2.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

import rx.functions.Action1;

final class ListLoadedAction implements Action1<List> {
  private final PatientSearchPresenter2 presenter;

  private ListLoadedAction(PatientSearchPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<List> create(PatientSearchPresenter2 presenter) {
    return new ListLoadedAction(presenter);
  }

  @Override public void call(List ps) {
    PatientSearchPresenter2.deliverPatients(presenter, ps);
  }
}
