/*
 * A Factory that returns the Activity stored in an ActivityModule, going through provideActivity
 * on every get().
 */
package com.pelnerio.doctor.inject.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityProvider(ActivityModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
  }

  public static Factory<Activity> createProvider(ActivityModule module) {
    return new ActivityProvider(module);
  }

  @Override
  public Activity get() {
    return provideActivity();
  }

  /**
   * A null Activity throws NullPointerException here instead of being injected.
   */
  public Activity provideActivity() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
