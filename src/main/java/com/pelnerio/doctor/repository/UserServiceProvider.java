package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new ProfessionalRankRepository from the current context and passes it with
 * membersInjector to b.a.b_2.a.
 */
public final class UserServiceProvider implements b.a.a_2<ProfessionalRankRepository>  {
  private final c.a.a_2<Context> contextProvider;
  private final b.a_2<ProfessionalRankRepository> membersInjector;

  public UserServiceProvider(
      b.a_2<ProfessionalRankRepository> membersInjector, 
      c.a.a_2<Context> contextProvider) {
    // assert runs only when assertions are enabled; a null provider otherwise fails later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfessionalRankRepository get() {
    return b.a.b_2.a(membersInjector, new ProfessionalRankRepository(contextProvider.get()));
  }

  public static b.a.a_2<ProfessionalRankRepository> create(
      b.a_2<ProfessionalRankRepository> membersInjector, 
      c.a.a_2<Context> contextProvider) {  return new UserServiceProvider(membersInjector, contextProvider);
  }
}
