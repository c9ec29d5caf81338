/*
 * Dagger members injector for FollowupPlanDetailPresenter that fills its accountManager,
 * apiService and followupRepository fields from three providers each time injectMembers is called.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type argument is FollowupPlanDetailPresenter, so this injector is bound to that presenter's
 * fields.
 */
public final class StatisticsActivityMembersInjector implements MembersInjector<FollowupPlanDetailPresenter> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DemoDataRepository> repositoryProvider;

  /**
   * Each provider must be non-null; the asserts check this only when assertions are enabled.
   */
  public StatisticsActivityMembersInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DemoDataRepository> repositoryProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FollowupPlanDetailPresenter> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DemoDataRepository> repositoryProvider) {
      return new StatisticsActivityMembersInjector(
          accountManagerProvider, apiServiceProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FollowupPlanDetailPresenter instance) {
    // A null instance fails at once with a clear message, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    // The DemoDataRepository provider fills the followupRepository field.
    instance.followupRepository = repositoryProvider.get();
  }
}
