package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.account.DoctorAccountManger;

public final class ShareServiceConfigInjector implements b.a_2<ShareServiceConfig> {
  private final c.a.a_2<DoctorAccountManger> accountManagerProvider;

  public ShareServiceConfigInjector(c.a.a_2<DoctorAccountManger> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static b.a_2<ShareServiceConfig> create(c.a.a_2<DoctorAccountManger> accountManagerProvider) {  return new ShareServiceConfigInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(ShareServiceConfig instance) {
    // A null target throws NullPointerException before accountManager is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
  }
}
