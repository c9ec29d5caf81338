package com.pelnerio.doctor.controller.medical;

import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

/**
 * Returns the boolean from handleMenuItem to BaseMenuWidget unchanged, so the activity decides
 * whether the selection was handled.
 */
final class AddMedicalMenuItemListener implements
    BaseMenuWidget.OnMenuItemSelectedListener {

  private final AddMedicalActivity activity;

  private AddMedicalMenuItemListener(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static BaseMenuWidget.OnMenuItemSelectedListener create(
      AddMedicalActivity activity) {
    return new AddMedicalMenuItemListener(activity);
  }

  @Override
  public boolean onMenuItemSelected(MenuItem menuItem) {
    return activity.handleMenuItem(menuItem);
  }
}
