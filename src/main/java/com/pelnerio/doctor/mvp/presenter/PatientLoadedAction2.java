/*
 * Success callback for the patient-info load: each emitted PatientSimpleInfo goes to
 * showPatientInfo, which shows it if a view is attached and then clears the presenter's pending
 * subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Action1;

final class PatientLoadedAction2 implements Action1<PatientSimpleInfo> {
  private final PatientInfoPresenter presenter;

  private PatientLoadedAction2(PatientInfoPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<PatientSimpleInfo> create(PatientInfoPresenter presenter) {
    return new PatientLoadedAction2(presenter);
  }

  @Override public void call(PatientSimpleInfo patientSimpleInfo) {
    presenter.showPatientInfo(patientSimpleInfo);
  }
}
