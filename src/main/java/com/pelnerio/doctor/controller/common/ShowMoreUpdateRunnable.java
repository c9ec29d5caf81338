/*
 * Calls the activity's updateShowMoreButton when run. showDiseases posts it to the show-more
 * button so the check happens after the new tags are added.
 */
package com.pelnerio.doctor.controller.common;

final class ShowMoreUpdateRunnable implements Runnable {
  private final SelectDiagnosisOrDiseaseActivity activity;

  private ShowMoreUpdateRunnable(SelectDiagnosisOrDiseaseActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(SelectDiagnosisOrDiseaseActivity activity) {
    return new ShowMoreUpdateRunnable(activity);
  }

  @Override
  public void run() {
    activity.updateShowMoreButton();
  }
}
