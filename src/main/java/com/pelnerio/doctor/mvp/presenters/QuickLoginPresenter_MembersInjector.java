/*
 * Fills QuickLoginPresenter's two package-visible @Inject fields, the account manager and the API
 * service, from Dagger providers. injectMembers sets both fields at once, and the static helpers
 * set one field each.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickLoginPresenter_MembersInjector implements MembersInjector<QuickLoginPresenter> {
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public QuickLoginPresenter_MembersInjector(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<ApiService> mApiServiceProvider) {  
    // Asserts are active only with assertions enabled, so a null provider is not always caught
    // here.
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<QuickLoginPresenter> create(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<ApiService> mApiServiceProvider) {  
    return new QuickLoginPresenter_MembersInjector(
        mDoctorAccountMangerProvider, mApiServiceProvider);
  }

  @Override
  public void injectMembers(QuickLoginPresenter instance) {  
    // Rejects a null target up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // own scoping.
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.mApiService = mApiServiceProvider.get();
  }

  /**
   * Sets just this one field, leaving the API service field as it was.
   */
  public static void injectMDoctorAccountManger(
      QuickLoginPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMApiService(
      QuickLoginPresenter instance, Provider<ApiService> mApiServiceProvider) {  
    instance.mApiService = mApiServiceProvider.get();
  }
}
