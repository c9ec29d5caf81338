/*
 * Dagger factory that builds a LoadingDialog on each get() call, taking the Activity from the
 * injected provider at that moment, not at construction.
 */
package com.pelnerio.doctor.ui.dialog;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingDialog_Factory implements Factory<LoadingDialog> {
  private final Provider<Activity> activityProvider;

  public LoadingDialog_Factory(Provider<Activity> activityProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingDialog get() {  
    // Each call makes a new dialog; nothing is cached here.
    return new LoadingDialog(activityProvider.get());
  }

  public static Factory<LoadingDialog> create(Provider<Activity> activityProvider) {   
    return new LoadingDialog_Factory(activityProvider);
  }
}
