/*
 * Builds a new MedicalProvider on each get() call, using the Context that the supplied provider
 * returns at that moment, and caches nothing itself.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalProvider_Factory implements Factory<MedicalProvider> {
  private final Provider<Context> contextProvider;

  public MedicalProvider_Factory(Provider<Context> contextProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MedicalProvider get() {
    return new MedicalProvider(contextProvider.get());
  }

  public static Factory<MedicalProvider> create(Provider<Context> contextProvider) {
    return new MedicalProvider_Factory(contextProvider);
  }
}
