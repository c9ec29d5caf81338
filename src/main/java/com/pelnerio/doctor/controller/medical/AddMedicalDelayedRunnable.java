/*
 * Runnable holding one AddMedicalActivity$1 instance; running it calls that instance's onDelayed,
 * so any delay comes from whoever schedules it.
 */
package com.pelnerio.doctor.controller.medical;

final class AddMedicalDelayedRunnable implements Runnable {

  private final AddMedicalActivity$1 activity;

  private AddMedicalDelayedRunnable(AddMedicalActivity$1 activity) {
    this.activity = activity;
  }

  public static Runnable create(AddMedicalActivity$1 activity) {
    return new AddMedicalDelayedRunnable(activity);
  }

  @Override
  public void run() {
    activity.onDelayed();
  }
}
