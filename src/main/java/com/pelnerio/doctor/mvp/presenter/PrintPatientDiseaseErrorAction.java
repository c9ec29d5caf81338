/*
 * Stateless shared error callback for PatientDiseaseListPresenter.loadDiseaseList; it only prints
 * the throwable's stack trace, so the view is never told of the failure.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PrintPatientDiseaseErrorAction implements rx.functions.Action1 {
  private static final PrintPatientDiseaseErrorAction INSTANCE = new PrintPatientDiseaseErrorAction();

  private PrintPatientDiseaseErrorAction() {}

  @Override
  public void call(Object throwable) {
    ((Throwable) throwable).printStackTrace();
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }
}
