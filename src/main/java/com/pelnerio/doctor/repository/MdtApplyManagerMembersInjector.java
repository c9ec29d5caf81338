/*
 * Dagger MembersInjector that fills MdtApplyManager's package-visible apiService and
 * accountManager fields from their providers. Every injectMembers call asks both providers again,
 * so whether instances are shared between managers depends on those providers. The factory calls
 * it right after constructing a manager.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtApplyManagerMembersInjector implements MembersInjector<MdtApplyManager> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  public MdtApplyManagerMembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MdtApplyManager instance) {
    // A null target is rejected with an explicit NullPointerException before either provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order does not matter; neither field is read during injection.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<MdtApplyManager> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new MdtApplyManagerMembersInjector(apiServiceProvider, accountManagerProvider);
  }
}
