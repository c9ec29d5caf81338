/*
 * Dagger members injector that sets PingManager's package-visible locationManager field, asking
 * the provider for a value on every injection. A null instance throws NullPointerException, and
 * injectMembers and injectFields do the same work.
 */
package com.pelnerio.doctor.ping;

import android.location.LocationManager;

public final class PingManagerMembersInjector implements dagger.MembersInjector<PingManager> {
  private final javax.inject.Provider<LocationManager> locationManagerProvider;

  public PingManagerMembersInjector(javax.inject.Provider<LocationManager> locationManagerProvider) {  
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static dagger.MembersInjector<PingManager> create(javax.inject.Provider<LocationManager> locationManagerProvider) {
      return new PingManagerMembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(PingManager instance) {
    injectFields(instance);
  }

  public void injectFields(PingManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationManager = locationManagerProvider.get();
  }
}
