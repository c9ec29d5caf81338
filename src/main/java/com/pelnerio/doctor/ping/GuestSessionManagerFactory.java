package com.pelnerio.doctor.ping;

import android.content.Context;

/**
 * get() never caches; every call builds a fresh GuestSessionManager from the current context.
 */
public final class GuestSessionManagerFactory implements b.a.a_2<GuestSessionManager> {
  private final b.a_2<GuestSessionManager> membersInjector;

  private final c.a.a_2<Context> contextProvider;

  public GuestSessionManagerFactory(
      b.a_2<GuestSessionManager> membersInjector,
      c.a.a_2<Context> contextProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static b.a.a_2<GuestSessionManager> create(
      b.a_2<GuestSessionManager> membersInjector,
      c.a.a_2<Context> contextProvider) {
    return new GuestSessionManagerFactory(membersInjector, contextProvider);
  }

  public GuestSessionManager createInstance() {
    return b.a.b_2.a(
        membersInjector, new GuestSessionManager(contextProvider.get()));
  }
  
  @Override
  public GuestSessionManager get() {
    return createInstance();
  }
}
