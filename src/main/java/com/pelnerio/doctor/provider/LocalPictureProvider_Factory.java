/*
 * Dagger factory that builds a new LocalPictureProvider on each get() call, passing it the Context
 * from the bound provider at that moment. Nothing is cached here, so any sharing comes from the
 * component's scoping.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPictureProvider_Factory implements Factory<LocalPictureProvider> {
  private final Provider<Context> contextProvider;

  public LocalPictureProvider_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalPictureProvider get() {  
    return new LocalPictureProvider(contextProvider.get());
  }

  public static Factory<LocalPictureProvider> create(Provider<Context> contextProvider) {  
      return new LocalPictureProvider_Factory(contextProvider);
  }
}
