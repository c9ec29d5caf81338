/*
 * Supplies DemoDataProvider instances to the Dagger graph. Each get() call takes a Context from
 * the injected provider and builds a new instance, and nothing is cached here.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoDataProvider_Factory implements Factory<DemoDataProvider> {
  private final Provider<Context> contextProvider;

  public DemoDataProvider_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DemoDataProvider get() {
    return new DemoDataProvider(contextProvider.get());
  }

  public static Factory<DemoDataProvider> create(Provider<Context> contextProvider) {
    return new DemoDataProvider_Factory(contextProvider);
  }
}
