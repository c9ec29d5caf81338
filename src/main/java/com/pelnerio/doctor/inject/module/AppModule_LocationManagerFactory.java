/*
 * Dagger factory for LocationManager that asks its provider for a Context and passes it to
 * AppModule.locationManager on every get.
 */
package com.pelnerio.doctor.inject.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_LocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public AppModule_LocationManagerFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The lookup is repeated on each get, and a null result from the module method throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        AppModule.locationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(Provider<Context> contextProvider) {
    return new AppModule_LocationManagerFactory(contextProvider);
  }
}
