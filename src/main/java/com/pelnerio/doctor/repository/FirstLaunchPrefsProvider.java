/*
 * Dagger factory for FirstLaunchPrefs. Each get() builds a new instance from the context
 * provider's current value, with no caching here.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

public final class FirstLaunchPrefsProvider implements dagger.internal.Factory<FirstLaunchPrefs>  {
  private final javax.inject.Provider<Context> contextProvider;

  public FirstLaunchPrefsProvider(javax.inject.Provider<Context> contextProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirstLaunchPrefs get() {
    return new FirstLaunchPrefs(contextProvider.get());
  }

  public static dagger.internal.Factory<FirstLaunchPrefs> create(javax.inject.Provider<Context> contextProvider) {  return new FirstLaunchPrefsProvider(contextProvider);
  }
}
