/*
 * Assigns mDoctorAccountManger on an already constructed FollowupStatisticalFragmentPresenter from
 * its provider. The factory calls injectMembers right after the constructor, so the field is
 * available by the time onCreate or loadUrl runs.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupStatisticalFragmentPresenter_MembersInjector implements MembersInjector<FollowupStatisticalFragmentPresenter> {
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public FollowupStatisticalFragmentPresenter_MembersInjector(Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<FollowupStatisticalFragmentPresenter> create(Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
      return new FollowupStatisticalFragmentPresenter_MembersInjector(mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(FollowupStatisticalFragmentPresenter instance) {
    // A null target is rejected before the provider is asked for an account manager.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * Sets the same field for callers outside the factory path, without checking either argument for
   * null.
   */
  public static void injectMDoctorAccountManger(FollowupStatisticalFragmentPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
