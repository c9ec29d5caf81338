/*
 * A Factory that gets a LocationManager by fetching a Context from its provider on every get() and
 * handing it to AppModule.provideLocationManager, which looks up the system service.
 */
package com.pelnerio.doctor.inject.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationManagerProvider implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public LocationManagerProvider(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<LocationManager> createProvider(Provider<Context> contextProvider) {
    return new LocationManagerProvider(contextProvider);
  }

  @Override
  public LocationManager get() {
    return provide();
  }

  /**
   * If getSystemService returns null, the check throws NullPointerException instead of letting
   * null be injected.
   */
  public LocationManager provide() {
    return Preconditions.checkNotNull(
        AppModule.provideLocationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
