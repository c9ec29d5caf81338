/*
 * Dagger factory that supplies the Service a ServiceModule instance returns from getService,
 * asking the module again on each get.
 */
package com.pelnerio.doctor.inject.module;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs the module instance, not a static call, because getService reads the module's field.
 */
public final class ServiceModule_ProviderServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ProviderServiceFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Service get() {
    // If getService returns null, get throws NullPointerException rather than handing null on, so
    // the module must be able to return its service before this binding is used.
    return Preconditions.checkNotNull(
        module.getService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Service> create(ServiceModule module) {
    return new ServiceModule_ProviderServiceFactory(module);
  }
}
