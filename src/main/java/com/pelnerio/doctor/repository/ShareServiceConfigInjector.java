/*
 * Dagger members injector that copies an account manager from its provider into a
 * ShareServiceConfig's package-private field.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.account.DoctorAccountManger;

public final class ShareServiceConfigInjector implements dagger.MembersInjector<ShareServiceConfig> {
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

  public ShareServiceConfigInjector(javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static dagger.MembersInjector<ShareServiceConfig> create(javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {  return new ShareServiceConfigInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(ShareServiceConfig instance) {
    // A null target throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get() is called once for each injected instance.
    instance.accountManager = accountManagerProvider.get();
  }
}
