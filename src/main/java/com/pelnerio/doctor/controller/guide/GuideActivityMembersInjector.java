/*
 * Dagger members injector that fills two fields of a GuideActivity from stored providers. The
 * FirstLaunchPrefs provider feeds the field guideConfig, and the DoctorAccountManger provider
 * feeds accountManager. The static factory and the constructor only keep the providers, and each
 * injectMembers call takes a value from both at that moment.
 */
package com.pelnerio.doctor.controller.guide;

import dagger.MembersInjector;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;

import javax.inject.Provider;

public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<FirstLaunchPrefs> doctorInfoProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public GuideActivityMembersInjector(Provider<FirstLaunchPrefs> doctorInfoProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside injectMembers.
    assert doctorInfoProvider != null;
    this.doctorInfoProvider = doctorInfoProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<FirstLaunchPrefs> doctorInfoProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new GuideActivityMembersInjector(doctorInfoProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.guideConfig = doctorInfoProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
