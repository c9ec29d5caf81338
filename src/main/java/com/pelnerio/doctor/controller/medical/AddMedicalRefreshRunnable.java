/*
 * Runnable bound to one AddMedicalActivity at creation. It holds nothing beyond that reference, so
 * every run repeats the same showProgress call on the same activity.
 */
package com.pelnerio.doctor.controller.medical;

/**
 * When run, it only shows the activity's progress.
 */
final class AddMedicalRefreshRunnable implements Runnable {

  private final AddMedicalActivity activity;

  private AddMedicalRefreshRunnable(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(AddMedicalActivity activity) {
    return new AddMedicalRefreshRunnable(activity);
  }

  @Override
  public void run() {
    activity.showProgress();
  }
}
