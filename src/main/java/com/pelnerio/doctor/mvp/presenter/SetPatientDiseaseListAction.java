/*
 * Success callback for PatientDiseaseListPresenter.loadDiseaseList: it casts each emitted value to
 * List and hands it to showDiseaseList, which does nothing while no view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

final class SetPatientDiseaseListAction implements rx.functions.Action1 {
  private final PatientDiseaseListPresenter presenter;

  private SetPatientDiseaseListAction(PatientDiseaseListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object models) {
    presenter.showDiseaseList((List) models);
  }

  public static rx.functions.Action1 create(PatientDiseaseListPresenter presenter) {
    return new SetPatientDiseaseListAction(presenter);
  }
}
