/*
 * Fills the two injectable fields of an ImMessageProvider, its ApiService and DoctorAccountManger,
 * after the object already exists. injectMembers sets both at once, and each static method sets
 * one. Every path calls Provider.get() at the moment of injection, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImMessageProvider_MembersInjector implements MembersInjector<ImMessageProvider> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public ImMessageProvider_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, on get().
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<ImMessageProvider> create(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
      return new ImMessageProvider_MembersInjector(mApiServiceProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(ImMessageProvider instance) {  
    // The null check covers only this method; the static setters below write to the instance
    // directly, so a null instance there fails on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMApiService(ImMessageProvider instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDoctorAccountManger(ImMessageProvider instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
