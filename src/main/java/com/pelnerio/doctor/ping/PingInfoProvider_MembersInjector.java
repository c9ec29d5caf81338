/*
 * Fills the injected LocationManager field of a PingInfoProvider from a provider; the factory
 * calls it right after construction. Each injection asks the provider again, so whether instances
 * share one LocationManager depends on that provider's scope.
 */
package com.pelnerio.doctor.ping;

import android.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingInfoProvider_MembersInjector
    implements MembersInjector<PingInfoProvider> {
  private final Provider<LocationManager> mLocationManagerProvider;

  public PingInfoProvider_MembersInjector(
      Provider<LocationManager> mLocationManagerProvider) {
    assert mLocationManagerProvider != null;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  public static MembersInjector<PingInfoProvider> create(
      Provider<LocationManager> mLocationManagerProvider) {
    return new PingInfoProvider_MembersInjector(mLocationManagerProvider);
  }

  @Override
  public void injectMembers(PingInfoProvider instance) {
    // A null instance fails with this explicit message rather than a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocationManager = mLocationManagerProvider.get();
  }

  /**
   * Static helper that sets only this field on a given instance, without the null check that
   * injectMembers performs.
   */
  public static void injectMLocationManager(
      PingInfoProvider instance, Provider<LocationManager> mLocationManagerProvider) {
    instance.mLocationManager = mLocationManagerProvider.get();
  }
}
