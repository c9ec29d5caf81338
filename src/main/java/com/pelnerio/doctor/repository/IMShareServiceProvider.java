package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new IMShareServiceRepository from the current context and passes it with
 * membersInjector to b.a.b_2.a.
 */
public final class IMShareServiceProvider implements b.a.a_2<IMShareServiceRepository>  {
  private final c.a.a_2<Context> contextProvider;
  private final b.a_2<IMShareServiceRepository> membersInjector;

  public IMShareServiceProvider(
      b.a_2<IMShareServiceRepository> membersInjector, 
      c.a.a_2<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IMShareServiceRepository get() {
    return b.a.b_2.a(membersInjector, new IMShareServiceRepository(contextProvider.get()));
  }

  public static b.a.a_2<IMShareServiceRepository> create(
      b.a_2<IMShareServiceRepository> membersInjector, 
      c.a.a_2<Context> contextProvider) {  return new IMShareServiceProvider(membersInjector, contextProvider);
  }
}
