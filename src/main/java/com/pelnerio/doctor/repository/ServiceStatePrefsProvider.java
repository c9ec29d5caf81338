/*
 * Dagger factory that builds a new ServiceStatePrefs from the provided context on each get();
 * every instance opens the same preferences file.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

public final class ServiceStatePrefsProvider implements dagger.internal.Factory<ServiceStatePrefs>  {
  private final javax.inject.Provider<Context> contextProvider;

  public ServiceStatePrefsProvider(javax.inject.Provider<Context> contextProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceStatePrefs get() {
    return new ServiceStatePrefs(contextProvider.get());
  }

  public static dagger.internal.Factory<ServiceStatePrefs> create(javax.inject.Provider<Context> contextProvider) {  return new ServiceStatePrefsProvider(contextProvider);
  }
}
