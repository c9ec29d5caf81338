/*
 * Fills the account-manager field of a NewFollowupDailyHandler for Dagger. The injector holds one
 * Provider, and each injectMembers call takes a value from it and writes it straight into the
 * handler's field, which must be visible from this package.
 */
package com.pelnerio.doctor.push.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;

public final class NewFollowupDailyHandler_MembersInjector
    implements MembersInjector<NewFollowupDailyHandler> {
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public NewFollowupDailyHandler_MembersInjector(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<NewFollowupDailyHandler> create(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new NewFollowupDailyHandler_MembersInjector(mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(NewFollowupDailyHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMDoctorAccountManger(
      NewFollowupDailyHandler instance,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
