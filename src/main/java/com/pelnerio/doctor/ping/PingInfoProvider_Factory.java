/*
 * Builds PingInfoProvider instances for Dagger: get() constructs one with the Context from
 * contextProvider and then runs the members injector on it, so field injection always follows
 * construction. Every get() call returns a new instance.
 */
package com.pelnerio.doctor.ping;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PingInfoProvider_Factory implements Factory<PingInfoProvider> {
  private final MembersInjector<PingInfoProvider> pingInfoProviderMembersInjector;

  private final Provider<Context> contextProvider;

  public PingInfoProvider_Factory(
      MembersInjector<PingInfoProvider> pingInfoProviderMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later in get().
    assert pingInfoProviderMembersInjector != null;
    this.pingInfoProviderMembersInjector = pingInfoProviderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PingInfoProvider get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance it was
    // given.
    return MembersInjectors.injectMembers(
        pingInfoProviderMembersInjector, new PingInfoProvider(contextProvider.get()));
  }

  public static Factory<PingInfoProvider> create(
      MembersInjector<PingInfoProvider> pingInfoProviderMembersInjector,
      Provider<Context> contextProvider) {
    return new PingInfoProvider_Factory(pingInfoProviderMembersInjector, contextProvider);
  }
}
