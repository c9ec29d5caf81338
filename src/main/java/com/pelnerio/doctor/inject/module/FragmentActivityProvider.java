/*
 * A Factory that supplies a fragment's host Activity by asking FragmentModule on every get().
 */
package com.pelnerio.doctor.inject.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentActivityProvider implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentActivityProvider(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Activity> createProvider(FragmentModule module) {
    return new FragmentActivityProvider(module);
  }

  @Override
  public Activity get() {
    return provide();
  }

  /**
   * The Activity is read live from the fragment. A call made before the fragment is attached, or
   * after it is detached, gets null and throws NullPointerException.
   */
  public Activity provide() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
