/*
 * A Dagger Factory that yields the platform AccountManager. Each get() asks its Context provider
 * for a context and passes it to AppModule.provideAccountManager.
 */
package com.pelnerio.doctor.inject.module;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountManagerProvider implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  public AccountManagerProvider(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<AccountManager> createProvider(Provider<Context> contextProvider) {
    return new AccountManagerProvider(contextProvider);
  }

  @Override
  public AccountManager get() {
    return provide();
  }

  /**
   * The context is resolved anew on every call and nothing is cached. A null from AppModule throws
   * NullPointerException rather than being returned.
   */
  public AccountManager provide() {
    return Preconditions.checkNotNull(
        AppModule.provideAccountManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
