/*
 * Dagger Factory that builds a fresh DraftStore from the Context provider on every get() call. The
 * constructor assert on the provider only checks when Java assertions are enabled.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DraftStoreFactory implements Factory<DraftStore> {
  private final Provider<Context> contextProvider;

  public DraftStoreFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DraftStore get() {
    return new DraftStore(contextProvider.get());
  }

  public static Factory<DraftStore> create(Provider<Context> contextProvider) {
    return new DraftStoreFactory(contextProvider);
  }
}
