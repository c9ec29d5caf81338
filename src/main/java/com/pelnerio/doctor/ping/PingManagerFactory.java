package com.pelnerio.doctor.ping;

import android.content.Context;

/**
 * get() never caches; every call constructs a new PingManager from the current context.
 */
public final class PingManagerFactory implements b.a.a_2<PingManager> {
  private final b.a_2<PingManager> membersInjector;

  private final c.a.a_2<Context> contextProvider;

  public PingManagerFactory(
      b.a_2<PingManager> membersInjector,
      c.a.a_2<Context> contextProvider) {
    // Asserts run only when assertions are enabled; otherwise a null is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static b.a.a_2<PingManager> create(
      b.a_2<PingManager> membersInjector,
      c.a.a_2<Context> contextProvider) {
    return new PingManagerFactory(membersInjector, contextProvider);
  }

  public PingManager createInstance() {
    return b.a.b_2.a(
        membersInjector, new PingManager(contextProvider.get()));
  }
  
  @Override
  public PingManager get() {
    return createInstance();
  }
}
