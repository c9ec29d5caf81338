/*
 * Fills the two injected fields of a DoctorAccountManger, its AccountManager and its ApiService,
 * from Dagger Provider objects. An instance stores both providers, and each injectMembers call
 * pulls a value from each one. The two static methods set a single field from a provider passed in
 * directly. Each injection calls get() again, so whether values are shared depends on the
 * providers themselves.
 */
package com.pelnerio.doctor.account;

import android.accounts.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.restful.ApiService;

public final class DoctorAccountManger_MembersInjector implements MembersInjector<DoctorAccountManger> {
  private final Provider<AccountManager> mAccountManagerProvider;
  private final Provider<ApiService> mApiServiceProvider;

  /**
   * Keeps the providers rather than their values, so nothing is fetched until injection.
   */
  public DoctorAccountManger_MembersInjector(Provider<AccountManager> mAccountManagerProvider, Provider<ApiService> mApiServiceProvider) {  
    assert mAccountManagerProvider != null;
    this.mAccountManagerProvider = mAccountManagerProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<DoctorAccountManger> create(Provider<AccountManager> mAccountManagerProvider, Provider<ApiService> mApiServiceProvider) {  
      return new DoctorAccountManger_MembersInjector(mAccountManagerProvider, mApiServiceProvider);
  }

  @Override
  public void injectMembers(DoctorAccountManger instance) {  
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMAccountManager(DoctorAccountManger instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMApiService(DoctorAccountManger instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }
}
