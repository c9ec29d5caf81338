package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that returns a new SearchHistoryProvider, built from the supplied Context, on
 * every get().
 */
public final class SearchHistoryProvider_Factory implements Factory<SearchHistoryProvider> {
  private final Provider<Context> contextProvider;

  public SearchHistoryProvider_Factory(Provider<Context> contextProvider) {
    // Active only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryProvider get() {
    // No members injector is used because SearchHistoryProvider has no injected fields.
    return new SearchHistoryProvider(contextProvider.get());
  }

  public static Factory<SearchHistoryProvider> create(Provider<Context> contextProvider) {
    return new SearchHistoryProvider_Factory(contextProvider);
  }
}
