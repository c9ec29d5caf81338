/*
 * A Factory that returns the Service held by a ServiceModule on every get(), rejecting null with
 * NullPointerException.
 */
package com.pelnerio.doctor.inject.module;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory<Service> {
  private final ServiceModule module;

  public ServiceProvider(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * ServiceComponent wraps the result of this method in DoubleCheck, so there the module is asked
   * only once.
   */
  public static Factory<Service> createProvider(ServiceModule module) {
    return new ServiceProvider(module);
  }

  @Override
  public Service get() {
    return provide();
  }

  public Service provide() {
    return Preconditions.checkNotNull(
        module.getService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
