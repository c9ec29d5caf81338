/*
 * Error callback for PatientDiseasePresenter.loadPatientDiseases: casts the emitted error to
 * Throwable and hands it to showError, which shows its message on the attached view.
 */
package com.pelnerio.doctor.mvp.presenter;

final class HandlePatientDiseaseErrorAction implements rx.functions.Action1 {
  private final PatientDiseasePresenter presenter;

  private HandlePatientDiseaseErrorAction(PatientDiseasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    presenter.showError((Throwable) throwable);
  }

  public static rx.functions.Action1 create(PatientDiseasePresenter presenter) {
    return new HandlePatientDiseaseErrorAction(presenter);
  }
}
