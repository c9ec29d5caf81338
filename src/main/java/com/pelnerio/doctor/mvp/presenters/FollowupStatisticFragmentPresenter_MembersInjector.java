/*
 * Sets three fields on a constructed FollowupStatisticFragmentPresenter: the API service, the
 * doctor account manager and the demo data provider, each taken from its own Provider.
 * injectMembers writes all three in that order. The static inject methods each set one field for
 * callers that need only that one. Every call pulls from the providers again, so whether instances
 * are shared depends on how those providers are bound.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupStatisticFragmentPresenter_MembersInjector implements MembersInjector<FollowupStatisticFragmentPresenter> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;
  private final Provider<DemoDataProvider> mDemoDataProvider;

  public FollowupStatisticFragmentPresenter_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider, Provider<DemoDataProvider> mDemoDataProvider) {  
    // In runs without assertions, a null provider is not caught here and shows up as a
    // NullPointerException on the first injectMembers call.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert mDemoDataProvider != null;
    this.mDemoDataProvider = mDemoDataProvider;
  }

  public static MembersInjector<FollowupStatisticFragmentPresenter> create(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider, Provider<DemoDataProvider> mDemoDataProvider) {
      return new FollowupStatisticFragmentPresenter_MembersInjector(mApiServiceProvider, mDoctorAccountMangerProvider, mDemoDataProvider);
  }

  @Override
  public void injectMembers(FollowupStatisticFragmentPresenter instance) {
    // The guard runs before any provider is touched, so a null target never triggers provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields written before it keep their new values and the later ones
    // stay unset.
    instance.mApiService = mApiServiceProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.mDemoDataProvider = mDemoDataProvider.get();
  }

  /**
   * None of the three static setters checks instance or its provider for null.
   */
  public static void injectMApiService(FollowupStatisticFragmentPresenter instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDoctorAccountManger(FollowupStatisticFragmentPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMDemoDataProvider(FollowupStatisticFragmentPresenter instance, Provider<DemoDataProvider> mDemoDataProvider) {
    instance.mDemoDataProvider = mDemoDataProvider.get();
  }
}
