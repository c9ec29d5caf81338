/*
 * Dagger factory whose repositories arrive with their account manager already set, so
 * loadShareService can be used straight away.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new IMShareServiceRepository from the current context and passes it with
 * membersInjector to dagger.internal.MembersInjectors.injectMembers.
 */
public final class IMShareServiceProvider implements dagger.internal.Factory<IMShareServiceRepository>  {
  private final javax.inject.Provider<Context> contextProvider;
  /**
   * Applied to every new repository. Without it, accountManager stays null and the query falls
   * into its catch branch, which emits null.
   */
  private final dagger.MembersInjector<IMShareServiceRepository> membersInjector;

  public IMShareServiceProvider(
      dagger.MembersInjector<IMShareServiceRepository> membersInjector, 
      javax.inject.Provider<Context> contextProvider) {
    // These asserts run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IMShareServiceRepository get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new IMShareServiceRepository(contextProvider.get()));
  }

  /**
   * Static factory that takes the injector first and the context provider second.
   */
  public static dagger.internal.Factory<IMShareServiceRepository> create(
      dagger.MembersInjector<IMShareServiceRepository> membersInjector, 
      javax.inject.Provider<Context> contextProvider) {  return new IMShareServiceProvider(membersInjector, contextProvider);
  }
}
