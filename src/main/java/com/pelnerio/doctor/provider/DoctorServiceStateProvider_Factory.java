/*
 * Supplies DoctorServiceStateProvider instances to the Dagger graph. Each get() builds a new one
 * from the current Context, so every instance opens the same preferences file.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorServiceStateProvider_Factory implements Factory<DoctorServiceStateProvider> {
  private final Provider<Context> contextProvider;

  public DoctorServiceStateProvider_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DoctorServiceStateProvider get() {
    return new DoctorServiceStateProvider(contextProvider.get());
  }

  public static Factory<DoctorServiceStateProvider> create(Provider<Context> contextProvider) {
    return new DoctorServiceStateProvider_Factory(contextProvider);
  }
}
