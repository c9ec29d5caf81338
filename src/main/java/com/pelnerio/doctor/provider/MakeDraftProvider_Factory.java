/*
 * Dagger factory that creates a fresh MakeDraftProvider on every get() call, handing it the
 * Context supplied by the bound provider at that moment. It caches nothing, so any reuse depends
 * on component scoping.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeDraftProvider_Factory implements Factory<MakeDraftProvider> {
  private final Provider<Context> contextProvider;

  public MakeDraftProvider_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MakeDraftProvider get() {  
    return new MakeDraftProvider(contextProvider.get());
  }

  public static Factory<MakeDraftProvider> create(Provider<Context> contextProvider) {  
      return new MakeDraftProvider_Factory(contextProvider);
  }
}
