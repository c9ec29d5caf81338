package com.pelnerio.doctor.controller.medical;

/**
 * When run, hides the activity's progress. AddMedicalRefreshRunnable shows it again.
 */
final class AddMedicalPostRunnable implements Runnable {

  private final AddMedicalActivity activity;

  private AddMedicalPostRunnable(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(AddMedicalActivity activity) {
    return new AddMedicalPostRunnable(activity);
  }

  @Override
  public void run() {
    activity.hideProgress();
  }
}
