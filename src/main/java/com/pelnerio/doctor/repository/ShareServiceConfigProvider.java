/*
 * Dagger factory for ShareServiceConfig that combines constructor injection of the context with
 * member injection of the account manager.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new ShareServiceConfig from the current context and passes it with
 * membersInjector to dagger.internal.MembersInjectors.injectMembers.
 */
public final class ShareServiceConfigProvider implements dagger.internal.Factory<ShareServiceConfig>  {
  private final javax.inject.Provider<Context> contextProvider;
  /**
   * Applied to every new instance; without it, accountManager stays null.
   */
  private final dagger.MembersInjector<ShareServiceConfig> membersInjector;

  public ShareServiceConfigProvider(
      dagger.MembersInjector<ShareServiceConfig> membersInjector, 
      javax.inject.Provider<Context> contextProvider) {
    // These asserts run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareServiceConfig get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ShareServiceConfig(contextProvider.get()));
  }

  /**
   * Static factory that takes the injector first and the context provider second.
   */
  public static dagger.internal.Factory<ShareServiceConfig> create(
      dagger.MembersInjector<ShareServiceConfig> membersInjector, 
      javax.inject.Provider<Context> contextProvider) {  return new ShareServiceConfigProvider(membersInjector, contextProvider);
  }
}
