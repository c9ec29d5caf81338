/*
 * Dagger members injector that sets the account manager on an IMShareServiceRepository; the
 * repository's query needs it to get the current user id.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.account.DoctorAccountManger;

public final class IMShareServiceInjector implements dagger.MembersInjector<IMShareServiceRepository> {
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

  public IMShareServiceInjector(javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static dagger.MembersInjector<IMShareServiceRepository> create(javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {  return new IMShareServiceInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(IMShareServiceRepository instance) {
    // A null instance is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
  }
}
