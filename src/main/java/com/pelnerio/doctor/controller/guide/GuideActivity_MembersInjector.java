/*
 * Sets a GuideActivity's mDoctorAccountManger field, either through injectMembers using the stored
 * provider or through the static helper using a provider the caller passes.
 */
package com.pelnerio.doctor.controller.guide;

import com.pelnerio.doctor.account.DoctorAccountManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public GuideActivity_MembersInjector(Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
      return new GuideActivity_MembersInjector(mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {  
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMDoctorAccountManger(GuideActivity instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    // Unlike injectMembers, this path has no explicit check on instance, so a null instance fails
    // at the field write.
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
