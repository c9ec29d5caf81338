/*
 * Runnable that calls updateRefreshState on the captured SelectReviewItemsActivity with the
 * boolean fixed when create ran. Whenever it runs, it applies that captured value, whatever state
 * the activity is in by then.
 */
package com.pelnerio.doctor.controller.patient;

final class SelectReviewItemsUpdateTask implements Runnable {
  private final SelectReviewItemsActivity activity;
  private final boolean enabled;

  private SelectReviewItemsUpdateTask(SelectReviewItemsActivity activity, boolean enabled) {
    this.activity = activity;
    this.enabled = enabled;
  }

  @Override
  public void run() {
    activity.updateRefreshState(enabled);
  }

  public static Runnable create(SelectReviewItemsActivity activity, boolean enabled) {
    return new SelectReviewItemsUpdateTask(activity, enabled);
  }
}
