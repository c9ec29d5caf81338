/*
 * Dagger Factory that creates a new LocalAlbumLoader from the Context provider on every get()
 * call. Each loader reads the external storage path when it is constructed. The constructor assert
 * only checks when Java assertions are enabled.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalAlbumLoaderFactory implements Factory<LocalAlbumLoader> {
  private final Provider<Context> contextProvider;

  public LocalAlbumLoaderFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalAlbumLoader get() {
    return new LocalAlbumLoader(contextProvider.get());
  }

  public static Factory<LocalAlbumLoader> create(Provider<Context> contextProvider) {
    return new LocalAlbumLoaderFactory(contextProvider);
  }
}
