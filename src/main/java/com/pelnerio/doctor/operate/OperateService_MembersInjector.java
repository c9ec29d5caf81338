/*
 * Fills the apiService and doctorAccountManager fields of an OperateService from two Dagger
 * providers. The constructor keeps the providers, and each injectMembers call pulls one fresh
 * value from each. Whether OperateService instances share these objects therefore depends on how
 * the providers are scoped. The static inject methods set one field each, from a provider the
 * caller passes in.
 */
package com.pelnerio.doctor.operate;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperateService_MembersInjector implements MembersInjector<OperateService> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public OperateService_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    // These are Java asserts, so they run only when assertions are enabled. Otherwise a null
    // provider fails later, on its first get() call.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<OperateService> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new OperateService_MembersInjector(mApiServiceProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(OperateService instance) {
    // The null target is rejected before either provider is asked for a value, so no get() call is
    // made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = mApiServiceProvider.get();
    instance.doctorAccountManager = mDoctorAccountMangerProvider.get();
  }

  public static void injectMApiService(
      OperateService instance, Provider<ApiService> mApiServiceProvider) {
    instance.apiService = mApiServiceProvider.get();
  }

  public static void injectMDoctorAccountManger(
      OperateService instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.doctorAccountManager = mDoctorAccountMangerProvider.get();
  }
}
