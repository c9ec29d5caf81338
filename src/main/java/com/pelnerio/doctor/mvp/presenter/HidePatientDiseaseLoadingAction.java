package com.pelnerio.doctor.mvp.presenter;

/**
 * Shows the view's progress indicator. Does nothing when no view is attached.
 */
final class HidePatientDiseaseLoadingAction implements rx.functions.Action0 {
  private final PatientDiseasePresenter presenter;

  private HidePatientDiseaseLoadingAction(PatientDiseasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static rx.functions.Action0 create(PatientDiseasePresenter presenter) {
    return new HidePatientDiseaseLoadingAction(presenter);
  }
}
