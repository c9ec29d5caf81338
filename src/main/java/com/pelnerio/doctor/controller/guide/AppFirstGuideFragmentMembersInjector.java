package com.pelnerio.doctor.controller.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;

/**
 * Fills accountManager. That field is read in onViewCreated, so injection must happen before the
 * view is created.
 */
public final class AppFirstGuideFragmentMembersInjector implements MembersInjector<AppFirstGuideFragment> {
  private final Provider<DoctorAccountManger> provider;

  public AppFirstGuideFragmentMembersInjector(Provider<DoctorAccountManger> provider) {
    // The assert only runs when assertions are enabled. Without them, a null provider fails later,
    // at the get() call in injectMembers.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AppFirstGuideFragment> create(Provider<DoctorAccountManger> provider) {
    return new AppFirstGuideFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(AppFirstGuideFragment instance) {
    // A null instance fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    (instance).accountManager = provider.get();
  }
}
