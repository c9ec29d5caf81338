package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.account.DoctorAccountManger;

public final class IMShareServiceInjector implements b.a_2<IMShareServiceRepository> {
  private final c.a.a_2<DoctorAccountManger> accountManagerProvider;

  /**
   * assert runs only when assertions are enabled; a null provider otherwise fails in
   * injectMembers.
   */
  public IMShareServiceInjector(c.a.a_2<DoctorAccountManger> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static b.a_2<IMShareServiceRepository> create(c.a.a_2<DoctorAccountManger> accountManagerProvider) {  return new IMShareServiceInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(IMShareServiceRepository instance) {
    // A null target throws NullPointerException before accountManager is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
  }
}
