/*
 * Menu item click listener bound to one DiseasesDetailActivity. Each click goes to its
 * openDiseaseSelection, and that method's boolean result tells the menu whether the click was
 * consumed.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.MenuItem;

final class DiseasesDetailMenuListener implements MenuItem.OnMenuItemClickListener {
  private final DiseasesDetailActivity activity;

  private DiseasesDetailMenuListener(DiseasesDetailActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(DiseasesDetailActivity activity) {
    return new DiseasesDetailMenuListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.openDiseaseSelection(item);
  }
}
