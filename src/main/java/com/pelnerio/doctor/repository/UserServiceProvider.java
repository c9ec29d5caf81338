/*
 * Dagger factory whose repositories arrive with apiService already injected, so every get() yields
 * a fresh ProfessionalRankRepository ready for use.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new ProfessionalRankRepository from the current context and passes it with
 * membersInjector to dagger.internal.MembersInjectors.injectMembers.
 */
public final class UserServiceProvider implements dagger.internal.Factory<ProfessionalRankRepository>  {
  private final javax.inject.Provider<Context> contextProvider;
  /**
   * Run on each new repository; skipping it would leave apiService null.
   */
  private final dagger.MembersInjector<ProfessionalRankRepository> membersInjector;

  public UserServiceProvider(
      dagger.MembersInjector<ProfessionalRankRepository> membersInjector, 
      javax.inject.Provider<Context> contextProvider) {
    // These asserts run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfessionalRankRepository get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ProfessionalRankRepository(contextProvider.get()));
  }

  /**
   * Static factory that takes the injector first and the context provider second.
   */
  public static dagger.internal.Factory<ProfessionalRankRepository> create(
      dagger.MembersInjector<ProfessionalRankRepository> membersInjector, 
      javax.inject.Provider<Context> contextProvider) {  return new UserServiceProvider(membersInjector, contextProvider);
  }
}
