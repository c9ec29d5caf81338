/*
 * Dagger factory producing a fresh PingManager on each get. It builds the manager from the Context
 * provider and then passes it through the supplied members injector before returning it. The
 * asserts on both arguments run only when assertions are enabled.
 */
package com.pelnerio.doctor.ping;

import android.content.Context;

public final class PingManagerFactory implements dagger.internal.Factory<PingManager> {
  private final dagger.MembersInjector<PingManager> membersInjector;

  private final javax.inject.Provider<Context> contextProvider;

  public PingManagerFactory(
      dagger.MembersInjector<PingManager> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<PingManager> create(
      dagger.MembersInjector<PingManager> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new PingManagerFactory(membersInjector, contextProvider);
  }

  public PingManager createInstance() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new PingManager(contextProvider.get()));
  }
  
  @Override
  public PingManager get() {
    return createInstance();
  }
}
