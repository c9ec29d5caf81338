package com.pelnerio.doctor.ping;

import android.location.LocationManager;

public final class PingManagerMembersInjector implements b.a_2<PingManager> {
  private final c.a.a_2<LocationManager> locationManagerProvider;

  public PingManagerMembersInjector(c.a.a_2<LocationManager> locationManagerProvider) {  
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static b.a_2<PingManager> create(c.a.a_2<LocationManager> locationManagerProvider) {
      return new PingManagerMembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(PingManager instance) {
    injectFields(instance);
  }

  public void injectFields(PingManager instance) {
    // Explicit check, so a null instance fails even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills the package-visible locationManager after the constructor has run.
    instance.locationManager = locationManagerProvider.get();
  }
}
