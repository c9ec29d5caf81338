/*
 * Holds one Activity given at construction and hands it out unchanged to ActivityProvider.
 */
package com.pelnerio.doctor.inject.module;

import android.app.Activity;

public class ActivityModule {
  private final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  Activity getActivity() {
    return activity;
  }
}
