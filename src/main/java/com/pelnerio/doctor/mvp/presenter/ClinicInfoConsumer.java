/*
 * RxJava success callback that casts each emitted item to DoctorClinicInfo and passes it to the
 * presenter's onClinicInfoLoaded.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.DoctorClinicInfo;

final class ClinicInfoConsumer implements rx.functions.Action1 {
  private final ClinicSchedulePresenter presenter;

  private ClinicInfoConsumer(ClinicSchedulePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ClinicSchedulePresenter presenter) {
    return new ClinicInfoConsumer(presenter);
  }

  @Override
  public void call(Object object) {
    // An emission of any other type throws ClassCastException here, before the presenter sees it.
    presenter.onClinicInfoLoaded((DoctorClinicInfo) object);
  }
}
