/*
 * Supplies an AppFirstGuideFragment with its account manager, taken from the provider given at
 * construction. injectMembers works on an instance, while the static method does the same
 * assignment with a provider the caller passes.
 */
package com.pelnerio.doctor.controller.guide;

import com.pelnerio.doctor.account.DoctorAccountManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppFirstGuideFragment_MembersInjector implements MembersInjector<AppFirstGuideFragment> {
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public AppFirstGuideFragment_MembersInjector(Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider is accepted here
    // and fails later, at injection.
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<AppFirstGuideFragment> create(Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
      return new AppFirstGuideFragment_MembersInjector(mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(AppFirstGuideFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether fragments share one manager depends on the
    // provider.
    instance.accountManager = mDoctorAccountMangerProvider.get();
  }

  public static void injectMDoctorAccountManger(AppFirstGuideFragment instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    instance.accountManager = mDoctorAccountMangerProvider.get();
  }
}
