/*
 * Supplies GuideProvider instances to the Dagger graph. Each get() takes a Context from
 * contextProvider and builds a new GuideProvider, keeping no shared instance.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideProvider_Factory implements Factory<GuideProvider> {
  private final Provider<Context> contextProvider;

  public GuideProvider_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuideProvider get() {
    return new GuideProvider(contextProvider.get());
  }

  public static Factory<GuideProvider> create(Provider<Context> contextProvider) {
    return new GuideProvider_Factory(contextProvider);
  }
}
