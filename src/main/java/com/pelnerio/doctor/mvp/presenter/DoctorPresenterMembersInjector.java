/*
 * Dagger-style members injector that fills a FollowupReportPresenter's apiService and
 * accountManager fields. Each injectMembers call takes a fresh get() from both providers.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DoctorPresenterMembersInjector implements MembersInjector<FollowupReportPresenter> {
  private final Provider<ApiService> apiService;

  private final Provider<DoctorAccountManger> accountManager;

  public DoctorPresenterMembersInjector(
      Provider<ApiService> apiService, Provider<DoctorAccountManger> accountManager) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored and fails on the first injectMembers call.
    assert apiService != null;
    this.apiService = apiService;
    assert accountManager != null;
    this.accountManager = accountManager;
  }

  public static MembersInjector<FollowupReportPresenter> create(
      Provider<ApiService> apiService, Provider<DoctorAccountManger> accountManager) {
    return new DoctorPresenterMembersInjector(apiService, accountManager);
  }

  @Override
  public void injectMembers(FollowupReportPresenter instance) {
    // A null target fails at once with a clear message instead of a bare NullPointerException at
    // the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiService.get();
    instance.accountManager = accountManager.get();
  }
}
