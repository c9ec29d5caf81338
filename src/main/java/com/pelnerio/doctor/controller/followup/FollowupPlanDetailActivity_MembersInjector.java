/*
 * Gives a FollowupPlanDetailActivity its presenter and account manager from two providers stored
 * by the constructor or create. The stored provider mDoctorAccountMangerProvider fills the field
 * named accountManager, and the static injector that sets it alone is named after the provider.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupPlanDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the shared activity injector, then accountManager.
 */
@SuppressWarnings("cast")
public final class FollowupPlanDetailActivity_MembersInjector implements MembersInjector<FollowupPlanDetailActivity> {
  private final Provider<FollowupPlanDetailActivityPresenter> presenterProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public FollowupPlanDetailActivity_MembersInjector(
      Provider<FollowupPlanDetailActivityPresenter> presenterProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    // Both asserts take effect only when the runtime has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<FollowupPlanDetailActivity> create(
      Provider<FollowupPlanDetailActivityPresenter> presenterProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    return new FollowupPlanDetailActivity_MembersInjector(presenterProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(FollowupPlanDetailActivity instance) {  
    // Checking up front keeps a null instance away from both the shared injector and the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // get() is called at each injection, after the presenter has already been set.
    instance.accountManager = mDoctorAccountMangerProvider.get();
  }

  /**
   * Sets only accountManager. The instance is not checked for null here, unlike
   * injectMembers.
   */
  public static void injectMDoctorAccountManger(
      FollowupPlanDetailActivity instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.accountManager = mDoctorAccountMangerProvider.get();
  }
}
