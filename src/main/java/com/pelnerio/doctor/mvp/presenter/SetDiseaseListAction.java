/*
 * Success callback for PatientDiseasePresenter.loadPatientDiseases: it casts each emitted value to
 * List and passes it to showDiseaseList, which does nothing while no view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

final class SetDiseaseListAction implements rx.functions.Action1 {
  private final PatientDiseasePresenter presenter;

  private SetDiseaseListAction(PatientDiseasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object messages) {
    presenter.showDiseaseList((List) messages);
  }

  public static rx.functions.Action1 create(PatientDiseasePresenter presenter) {
    return new SetDiseaseListAction(presenter);
  }
}
