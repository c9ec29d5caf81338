/*
 * Sets MdtProvider's two injected fields, ApiService and DoctorAccountManger, on an object that
 * has already been constructed. MdtProvider_Factory calls injectMembers right after construction,
 * while the static methods each set one field on their own. Every path calls Provider.get() at
 * injection time.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdtProvider_MembersInjector implements MembersInjector<MdtProvider> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public MdtProvider_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    // These asserts check the providers only when assertions are enabled; otherwise a null
    // provider is stored and fails on its first get().
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<MdtProvider> create(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
      return new MdtProvider_MembersInjector(mApiServiceProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(MdtProvider instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * This setter has no null check, so a null instance fails on the field write rather than with
   * the message used in injectMembers.
   */
  public static void injectMApiService(MdtProvider instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDoctorAccountManger(MdtProvider instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
