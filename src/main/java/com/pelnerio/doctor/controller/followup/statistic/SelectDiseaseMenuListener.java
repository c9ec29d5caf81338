/*
 * Menu click listener for one SelectDiseaseActivity. Each click goes through the static
 * onSaveMenuClick to the activity's private saveSelection, whose true result marks the click as
 * handled.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.MenuItem;

final class SelectDiseaseMenuListener implements MenuItem.OnMenuItemClickListener {
  private final SelectDiseaseActivity activity;

  private SelectDiseaseMenuListener(SelectDiseaseActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(SelectDiseaseActivity activity) {
    return new SelectDiseaseMenuListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return SelectDiseaseActivity.onSaveMenuClick(activity, item);
  }
}
