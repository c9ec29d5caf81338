/*
 * Sets the three @Inject fields of the follow-up plan presenter from their providers.
 * injectMembers fills all three in one call and takes a value from each provider every time. The
 * static methods set one field at a time and leave the other two as they are. Because the
 * presenter's fields are package-private, this class must stay in the same package.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPlanDetailActivityPresenter_MembersInjector implements MembersInjector<FollowupPlanDetailActivityPresenter> {
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DemoDataProvider> mDemoDataProvider;

  public FollowupPlanDetailActivityPresenter_MembersInjector(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider, 
      Provider<ApiService> mApiServiceProvider, 
      Provider<DemoDataProvider> mDemoDataProvider) {  
    // Like the factory's checks, these are skipped when assertions are off.
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDemoDataProvider != null;
    this.mDemoDataProvider = mDemoDataProvider;
  }

  public static MembersInjector<FollowupPlanDetailActivityPresenter> create(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider, 
      Provider<ApiService> mApiServiceProvider, 
      Provider<DemoDataProvider> mDemoDataProvider) {
      return new FollowupPlanDetailActivityPresenter_MembersInjector(mDoctorAccountMangerProvider, mApiServiceProvider, mDemoDataProvider);
  }

  @Override
  public void injectMembers(FollowupPlanDetailActivityPresenter instance) {
    // An explicit throw, so a null instance is rejected whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is queried on each call, so whether presenters share these objects depends on
    // how the providers are scoped.
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.mApiService = mApiServiceProvider.get();
    instance.mDemoDataProvider = mDemoDataProvider.get();
  }

  /**
   * Sets only this field, fetching a value from the given provider rather than from a stored one.
   */
  public static void injectMDoctorAccountManger(FollowupPlanDetailActivityPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMApiService(FollowupPlanDetailActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDemoDataProvider(FollowupPlanDetailActivityPresenter instance, Provider<DemoDataProvider> mDemoDataProvider) {
    instance.mDemoDataProvider = mDemoDataProvider.get();
  }
}
