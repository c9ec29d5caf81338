/*
 * Maps each Long id from the doctor-id stream to the presenter's fetchDiseaseList Observable;
 * loadDiseaseList uses it in flatMap, so each emitted id starts one request.
 */
package com.pelnerio.doctor.mvp.presenter;

final class DoctorIdToDiseaseListFunc implements rx.functions.Func1 {
  private final PatientDiseaseListPresenter presenter;

  private DoctorIdToDiseaseListFunc(PatientDiseaseListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object call(Object id) {
    return presenter.fetchDiseaseList((Long) id);
  }

  public static rx.functions.Func1 create(
      PatientDiseaseListPresenter presenter) {
    return new DoctorIdToDiseaseListFunc(presenter);
  }
}
