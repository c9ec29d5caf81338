/*
 * Maps each Long id from the doctor-id stream to PatientDiseasePresenter.fetchDiseaseList, so the
 * flatMap in loadPatientDiseases starts one request per emitted id.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PatientDiseaseListFunc implements rx.functions.Func1 {
  private final PatientDiseasePresenter presenter;

  private PatientDiseaseListFunc(PatientDiseasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object call(Object id) {
    return presenter.fetchDiseaseList((Long) id);
  }

  public static rx.functions.Func1 create(
      PatientDiseasePresenter presenter) {
    return new PatientDiseaseListFunc(presenter);
  }
}
