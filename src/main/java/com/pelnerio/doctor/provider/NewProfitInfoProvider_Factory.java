/*
 * Supplies NewProfitInfoProvider instances, constructing a fresh one on every get() with the
 * Context the given provider currently returns. NewProfitInfoProvider is not marked as a
 * singleton.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProfitInfoProvider_Factory implements Factory<NewProfitInfoProvider> {
  private final Provider<Context> contextProvider;

  public NewProfitInfoProvider_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails at the first
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewProfitInfoProvider get() {
    return new NewProfitInfoProvider(contextProvider.get());
  }

  public static Factory<NewProfitInfoProvider> create(Provider<Context> contextProvider) {
    return new NewProfitInfoProvider_Factory(contextProvider);
  }
}
