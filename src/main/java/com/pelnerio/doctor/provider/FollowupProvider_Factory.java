/*
 * Supplies FollowupProvider instances to the Dagger graph. Each get() takes a Context from the
 * injected provider and constructs a fresh instance, with no caching.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowupProvider_Factory implements Factory<FollowupProvider> {
  private final Provider<Context> contextProvider;

  public FollowupProvider_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupProvider get() {
    return new FollowupProvider(contextProvider.get());
  }

  public static Factory<FollowupProvider> create(Provider<Context> contextProvider) {
    return new FollowupProvider_Factory(contextProvider);
  }
}
