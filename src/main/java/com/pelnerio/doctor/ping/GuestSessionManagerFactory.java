/*
 * Dagger factory that builds a new GuestSessionManager on every get call. It constructs the
 * manager from the provided Context and then runs the supplied members injector on it before
 * returning it. The constructor's non-null asserts take effect only when Java assertions are
 * enabled.
 */
package com.pelnerio.doctor.ping;

import android.content.Context;

public final class GuestSessionManagerFactory implements dagger.internal.Factory<GuestSessionManager> {
  private final dagger.MembersInjector<GuestSessionManager> membersInjector;

  private final javax.inject.Provider<Context> contextProvider;

  public GuestSessionManagerFactory(
      dagger.MembersInjector<GuestSessionManager> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<GuestSessionManager> create(
      dagger.MembersInjector<GuestSessionManager> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new GuestSessionManagerFactory(membersInjector, contextProvider);
  }

  public GuestSessionManager createInstance() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new GuestSessionManager(contextProvider.get()));
  }
  
  @Override
  public GuestSessionManager get() {
    return createInstance();
  }
}
