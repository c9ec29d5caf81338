package com.pelnerio.doctor.mvp.presenter;

/**
 * Hides the view's progress indicator. Does nothing when no view is attached.
 */
final class HidePatientDiseaseLoadingAction implements f.c.a_2 {
  private final PatientDiseasePresenter presenter;

  private HidePatientDiseaseLoadingAction(PatientDiseasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static f.c.a_2 create(PatientDiseasePresenter presenter) {
    return new HidePatientDiseaseLoadingAction(presenter);
  }
}
