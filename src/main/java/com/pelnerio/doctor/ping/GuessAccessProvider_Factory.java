/*
 * Builds a GuessAccessProvider for Dagger. Each get() call constructs a new instance with a
 * Context from contextProvider, then runs the members injector so mApiService is set before the
 * instance is returned. create is a static shortcut to the constructor.
 */
package com.pelnerio.doctor.ping;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuessAccessProvider_Factory implements Factory<GuessAccessProvider> {
  private final MembersInjector<GuessAccessProvider> guessAccessProviderMembersInjector;
  private final Provider<Context> contextProvider;

  public GuessAccessProvider_Factory(
      MembersInjector<GuessAccessProvider> guessAccessProviderMembersInjector,
      Provider<Context> contextProvider) {
    assert guessAccessProviderMembersInjector != null;
    this.guessAccessProviderMembersInjector = guessAccessProviderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuessAccessProvider get() {
    // The constructor runs first and field injection second. This order works because
    // GuessAccessProvider's constructor never reads mApiService.
    return MembersInjectors.injectMembers(
        guessAccessProviderMembersInjector, new GuessAccessProvider(contextProvider.get()));
  }

  public static Factory<GuessAccessProvider> create(
      MembersInjector<GuessAccessProvider> guessAccessProviderMembersInjector,
      Provider<Context> contextProvider) {
    return new GuessAccessProvider_Factory(guessAccessProviderMembersInjector, contextProvider);
  }
}
